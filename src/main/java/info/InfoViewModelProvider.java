/*
 * Deferred factory used by a Lazy in InfoFragment: when invoked, it asks Koin for the
 * InfoCategoriesViewModel held by the store owner that ownerProducer yields.
 */
package info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class InfoViewModelProvider extends Lambda implements Function0 {
	public final Fragment owner;
	public final Function0 ownerProducer;

	/**
	 * The qualifier and parameters arguments are accepted but not stored; resolution always uses a
	 * null qualifier and null parameters.
	 */
	public InfoViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
		super(0);
		this.owner = fragment;
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final InfoCategoriesViewModel invoke() {
		Fragment fragment = this.owner;
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(InfoCategoriesViewModel.class);
		Function0 ownerProducer = this.ownerProducer;
		// Every argument besides the fragment, the owner producer and the class is null.
		return (InfoCategoriesViewModel) FragmentExtKt.getViewModel(fragment, null, null, ownerProducer, viewModelClass, null);
	}
}
