package app.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import m.a.a.a.a;
import m.a.a.c;
import m.a.a.d;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

import t.w.c.j;

/**
 * Splash screen layout: a full-size background image with a centered logo.
 */
public final class SplashScreen extends BaseLayout {
	public SplashScreen(Context context) {
		super(context);
		j.e(context, "context");
	}

	/**
	 * Both images are children of the frame and fill it in order, so the logo added second draws
	 * on top of the background.
	 */
	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		j.e(ui, "ui");
		d factory = d.c_3;
		View view = d.a_4.invoke(a.d(a.b(ui), 0));
		_FrameLayout frameLayout = (_FrameLayout) view;
		frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		// Background image.
		c customStyle = c.j_2;
		kotlin.jvm.functions.Function1<Context, ImageView> factory2 = c.e_4;
		View backgroundImage = factory2.invoke(a.d(a.b(frameLayout), 0));
		ImageView imageView = (ImageView) backgroundImage;
		// CENTER_CROP fills the frame and crops the overflow, so the background has no empty bands
		// at any aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setImageResource(R.drawable.splash_bg);
		a.a(frameLayout, backgroundImage);
		((ImageView) backgroundImage).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Logo image.
		View logoImage = factory2.invoke(a.d(a.b(frameLayout), 0));
		ImageView imageView2 = (ImageView) logoImage;
		imageView2.setImageResource(R.drawable.splash_logo);
		a.a(frameLayout, logoImage);
		ImageView imageView3 = (ImageView) logoImage;
		// The logo keeps its own size and is centred by gravity, so it is not stretched.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		imageView3.setLayoutParams(layoutParams);
		a.a(ui, view);
		return (FrameLayout) view;
	}
}
