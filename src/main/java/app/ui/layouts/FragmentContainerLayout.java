/*
 * Builds a single full-screen FrameLayout with the fragment_container id, so fragment transactions
 * can use this frame as their container by that id.
 */
package app.ui.layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FragmentContainerLayout extends BaseLayout {
    public FragmentContainerLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        FrameLayout frameLayout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        frameLayout.setId(R.id.fragment_container);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The frame is attached to the Anko context and also returned, so getRootView yields this
        // same frame.
        AnkoInternals.addView(ui, frameLayout);
        return frameLayout;
    }
}
