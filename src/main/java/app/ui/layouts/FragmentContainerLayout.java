package app.ui.layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;

/**
 * Builds a single full-screen FrameLayout with the fixed id fragment_container, so fragment
 * transactions can target it by that id.
 */
public final class FragmentContainerLayout extends BaseLayout {
    public FragmentContainerLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        FrameLayout withId = m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        FrameLayout frameLayout = withId;
        frameLayout.setId(R.id.fragment_container);
        // -1 is MATCH_PARENT for both width and height.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        m.a.a.a.a.a(ui, withId);
        return (FrameLayout) withId;
    }
}
