/*
 * Builds the splash layout as a single FrameLayout that fills its parent. The layout stacks two
 * images, with the later child drawn on top. The background image is added first and the logo
 * second, so the logo always appears above the background.
 */
package app.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

/**
 * Splash screen layout: a full-size background image with a centered logo.
 */
public final class SplashScreen extends BaseLayout {
	public SplashScreen(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		_FrameLayout frameLayout = (_FrameLayout) view;
		// The root fills its parent in both directions.
		frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Background image.
		kotlin.jvm.functions.Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
		View backgroundImage = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
		ImageView backgroundView = (ImageView) backgroundImage;
		// CENTER_CROP scales the image to cover the whole frame while keeping its aspect ratio,
		// and crops what overflows.
		backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		backgroundView.setImageResource(R.drawable.splash_bg);
		AnkoInternals.addView(frameLayout, backgroundImage);
		backgroundView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Logo image.
		View logoImage = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
		ImageView logoView = (ImageView) logoImage;
		logoView.setImageResource(R.drawable.splash_logo);
		AnkoInternals.addView(frameLayout, logoImage);
		// WRAP_CONTENT sizes the logo to its drawable rather than stretching it, and CENTER
		// gravity then places it in the middle of the frame.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		logoView.setLayoutParams(layoutParams);
		AnkoInternals.addView(ui, view);
		return view;
	}
}
