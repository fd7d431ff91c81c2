package app.epoxy.pool;

import android.widget.Space;

import com.airbnb.epoxy.EpoxyModel;

import cz.skeleton.indielisboa.R;

public class EmptySpaceModel extends EpoxyModel<Space> {

	@Override public int getDefaultLayout() {
		return R.layout.view_holder_empty_view;
	}

	/**
	 * Always spans the whole grid, whatever its span count.
	 */
	@Override public int getSpanSize(int spanCount, int position, int itemCount) {
		return spanCount;
	}
}
