/*
 * Creates an InfoCategoryView for each row and, on each bind, writes the current info's title into
 * it and sets a click listener that reads the info field at click time.
 */
package info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;

import cz.alrenex.a4e.model.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One info row: the item's title; a click hands the item to clickListener.
 */
public abstract class BaseInfoModel extends ViewBindingModel<InfoCategoryView> {
	/**
	 * Both fields must be set before binding, because bindLayout reads them.
	 */
	public Info info;
	public Function1<? super Info, Unit> clickListener;

	@Override
	public InfoCategoryView createLayout(ViewGroup parent) {
		Context context = parent.getContext();
		return new InfoCategoryView(context);
	}

	@Override
	public void bindLayout(InfoCategoryView layout) {
		layout.titleView.setText(info.getTitle());
		// Each bind sets a new listener in place of the old one, so a reused view reports the item
		// bound to it last.
		layout.titleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickListener.invoke(info);
			}
		});
	}
}
