/*
 * Builds a full-width FlexboxLayout with 12 dp side padding that wraps its children onto new rows.
 * createView stores it in the flexbox field, where a binder adds the tag views.
 */
package app.session.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layouts.BaseLayout;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.DimensionsKt;

/**
 * A wrapping row for tag labels.
 */
public final class TagsLayout extends BaseLayout {
    /**
     * Assigned only in createView, so it is null until the view has been created.
     */
    public FlexboxLayout flexbox;

    public TagsLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        FlexboxLayout view = new FlexboxLayout(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With WRAP, a tag that no longer fits the remaining width starts a new row. Without it,
        // all tags would stay on one line.
        view.setFlexWrap(FlexWrap.WRAP);
        int padding = DimensionsKt.dip(view.getContext(), 12);
        view.setPadding(padding, 0, padding, 0);
        AnkoInternals.INSTANCE.addView(ui, view);
        flexbox = view;
        return view;
    }
}
