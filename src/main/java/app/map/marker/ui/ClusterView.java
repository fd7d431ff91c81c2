package app.map.marker.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

/**
 * Round badge that shows the number of items in a cluster as centred text on a frame with no
 * background of its own.
 */
public final class ClusterView extends BaseLayout {
	public TextView clusterCount;

	public ClusterView(Context ctx) {
		super(ctx);
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		View frameView = m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
		_FrameLayout frame = (_FrameLayout) frameView;

		View textViewChild = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frame), 0));
		TextView textView = (TextView) textViewChild;
		s.d.i0.a.K0(textView, -1);
		textView.setIncludeFontPadding(false);

		m.a.a.a.a.a(frame, textViewChild);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
		// Gravity 0x11 is CENTER, so the count sits in the middle of the frame whatever the
		// frame's final size.
		layoutParams.gravity = 0x11;
		textView.setLayoutParams(layoutParams);

		clusterCount = textView;

		m.a.a.a.a.a(ui, frameView);
		return (FrameLayout) frameView;
	}
}
