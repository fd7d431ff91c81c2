/*
 * Lazy initializer for the detail view model: on invoke it asks Koin for a SectionDetailUseCase
 * under the store owner given by ownerProvider, passing the parameters built by
 * parametersProvider. The qualifier passed to Koin is always null.
 */
package app.news.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class NewsViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    public NewsViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.owner = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(owner, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(SectionDetailUseCase.class), parametersProvider);
    }
}
