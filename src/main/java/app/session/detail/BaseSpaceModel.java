/*
 * Creates a blank Space view and sets its height at bind time from spaceHeight in dp, converted to
 * pixels for the screen density. For example, 16 gives 32 px at 2x density.
 */
package app.session.detail;

import android.view.ViewGroup;
import android.widget.Space;

import com.airbnb.epoxy.EpoxyModelWithView;
import org.jetbrains.anko.DimensionsKt;

/**
 * Empty space of spaceHeight dp.
 */
public class BaseSpaceModel extends EpoxyModelWithView<Space> {
    public int spaceHeight;

    @Override
    protected Space buildView(ViewGroup parent) {
        return new Space(parent.getContext());
    }

    @Override
    public void bind(Space view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionsKt.dip(view.getContext(), spaceHeight)));
    }
}
