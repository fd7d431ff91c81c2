package app.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SettingsViewModelProvider implements Function0<Object> {

    public final Fragment fragment;
    public final Function0 scopeProvider;

    public SettingsViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 scopeProvider,
                                     Function0 parametersProvider) {
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object invoke() {
        // Looks up SettingsViewModel for this fragment with the stored scope and no parameters.
        return s.d.i0.a.T(fragment, null, scopeProvider, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }
}
