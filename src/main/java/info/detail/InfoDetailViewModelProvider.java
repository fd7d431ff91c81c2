package info.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Deferred factory for InfoDetailViewModel; unlike the list provider it forwards the extra
 * function to resolution.
 */
public final class InfoDetailViewModelProvider extends Lambda implements Function0 {
	public final Fragment $this_getViewModel;
	public final Function0 $paramsProvider;
	public final Function0 $extra;

	/**
	 * The qualifier is accepted but not stored, so resolution always uses a null qualifier.
	 */
	public InfoDetailViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 paramsProvider, Function0 extra) {
		super(0);
		this.$this_getViewModel = fragment;
		this.$paramsProvider = paramsProvider;
		this.$extra = extra;
	}

	@Override
	public final InfoDetailViewModel invoke() {
		Fragment fragment = this.$this_getViewModel;
		KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class);
		Function0 params = this.$paramsProvider;
		Function0 extras = this.$extra;
		// Params and extras are passed as functions and evaluated only at resolution, when the
		// fragment's arguments are available.
		return (InfoDetailViewModel) FragmentExtKt.getViewModel(fragment, null, null, params, kClassOrCreateKotlinClass, extras);
	}
}
