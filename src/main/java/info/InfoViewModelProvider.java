package info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Deferred factory for InfoCategoriesViewModel, run by the fragment's Lazy on first access.
 */
public final class InfoViewModelProvider extends Lambda implements Function0 {
	public final Fragment $this_getViewModel;
	public final Function0 $paramsProvider;

	/**
	 * The qualifier and extra arguments are accepted but not stored; resolution always uses a null
	 * qualifier and null extra.
	 */
	public InfoViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 paramsProvider, Function0 extra) {
		super(0);
		this.$this_getViewModel = fragment;
		this.$paramsProvider = paramsProvider;
	}

	@Override
	public final InfoCategoriesViewModel invoke() {
		Fragment fragment = this.$this_getViewModel;
		KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(InfoCategoriesViewModel.class);
		Function0 params = this.$paramsProvider;
		return (InfoCategoriesViewModel) FragmentExtKt.getViewModel(fragment, null, null, params, kClassOrCreateKotlinClass, null);
	}
}
