package app.ui.base;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContextImpl;

import app.util.DimenUtils;

/**
 * View holder for Epoxy views.
 * <p>
 * The view is created lazily by {@link AnkoComponent#createView} in the holder's context.
 */
public abstract class EpoxyHolder implements AnkoComponent<Context> {

	public final Context context;

	/**
	 * Create viewHolder for view created in the given context.
	 */
	public EpoxyHolder(Context context) {
		this.context = context;
		// createView runs on first access, not here, so subclass fields are already set when it
		// builds the view.
		this.viewDelegate = DimenUtils.lazy(() -> {
			final EpoxyHolder epoxyHolder = EpoxyHolder.this;
			final Context appContext = epoxyHolder.context;
			// false tells Anko not to set the created view as activity content.
			AnkoContextImpl<Context> ankoContext =
					new AnkoContextImpl<Context>(appContext, appContext, false);
			return epoxyHolder.createView(ankoContext);
		});
	}

	/**
	 * Create viewHolder for view created in the context of [parent].
	 */
	public EpoxyHolder(ViewGroup parent) {
		this(parent.getContext());
	}

	public final Lazy viewDelegate;

	/**
	 * Kotlin property metadata for "view", which is backed by viewDelegate.
	 */
	public static final KProperty[] PROPERTIES = new KProperty[] { new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EpoxyHolder.class),
			"view", "getView()Landroid/view/View;") };
}
