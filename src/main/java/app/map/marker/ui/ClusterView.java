/*
 * Builds the view that a cluster marker shows: a FrameLayout holding one white TextView centred
 * inside it. createView makes the frame, adds the text child, keeps that child in clusterCount,
 * and then adds the frame to the UI and returns it. clusterCount stays null until createView has
 * run, and ClusterRenderer writes the count into it.
 */
package app.map.marker.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ClusterView extends BaseLayout {
	/**
	 * Holds the text child that createView builds, and stays unset before that call.
	 */
	public TextView clusterCount;

	public ClusterView(Context ctx) {
		super(ctx);
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		View frameView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		_FrameLayout frame = (_FrameLayout) frameView;

		View textViewChild = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
		TextView textView = (TextView) textViewChild;
		Sdk27PropertiesKt.setTextColor(textView, Color.WHITE);
		// Turning off font padding drops the extra space above and below the glyphs, so a short
		// number sits closer to the true centre.
		textView.setIncludeFontPadding(false);

		AnkoInternals.addView(frame, textViewChild);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Centre gravity places the count in the middle of the frame, whatever size the frame is
		// given.
		layoutParams.gravity = Gravity.CENTER;
		textView.setLayoutParams(layoutParams);

		clusterCount = textView;

		AnkoInternals.addView(ui, frameView);
		return (FrameLayout) frameView;
	}
}
