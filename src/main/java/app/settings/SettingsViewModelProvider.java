/*
 * Lazy initializer that looks up SettingsViewModel for a fragment through Koin, forwarding the
 * stored qualifier, owner producer and parameter provider on each invoke.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class SettingsViewModelProvider implements Function0<Object> {

    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Supplies the ViewModelStore owner; SettingsFragment passes a ViewModelStoreFactory bound to
     * itself.
     */
    public final Function0 scopeProvider;
    /**
     * May be null; SettingsFragment passes null, so the lookup gets no parameters.
     */
    public final Function0 parametersProvider;

    public SettingsViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 scopeProvider,
                                     Function0 parametersProvider) {
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.scopeProvider = scopeProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object invoke() {
        // Looks up SettingsViewModel for this fragment with the stored qualifier, scope and parameters.
        return FragmentExtKt.getViewModel(fragment, qualifier, null, scopeProvider, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), parametersProvider);
    }
}
