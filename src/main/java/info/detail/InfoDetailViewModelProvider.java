package info.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Deferred factory for InfoDetailViewModel; unlike the list provider it forwards the parameters
 * function to resolution.
 */
public final class InfoDetailViewModelProvider extends Lambda implements Function0 {
	public final Fragment owner;
	public final Function0 ownerProducer;
	public final Function0 parametersProducer;

	/**
	 * The qualifier is accepted but not stored, so resolution always uses a null qualifier.
	 */
	public InfoDetailViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
		super(0);
		this.owner = fragment;
		this.ownerProducer = ownerProducer;
		this.parametersProducer = parameters;
	}

	@Override
	public final InfoDetailViewModel invoke() {
		Fragment fragment = this.owner;
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class);
		Function0 ownerProducer = this.ownerProducer;
		Function0 parameters = this.parametersProducer;
		// Owner and parameters are passed as functions and evaluated only at resolution, when the
		// fragment's arguments are available.
		return (InfoDetailViewModel) FragmentExtKt.getViewModel(fragment, null, null, ownerProducer, viewModelClass, parameters);
	}
}
