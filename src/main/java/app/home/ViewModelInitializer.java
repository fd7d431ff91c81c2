/*
 * Supplies the value of HomeFragment's lazy viewModel. invoke runs on the lazy's first access and
 * asks Koin's FragmentExtKt.getViewModel for a HomeViewModel scoped to owner, identified by its
 * Kotlin class token.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Builds the HomeViewModel for owner through FragmentExtKt.getViewModel, passing its owner producer along unchanged.
 */
public final class ViewModelInitializer extends Lambda<HomeViewModel> implements Function0<HomeViewModel>	{

    public ViewModelInitializer(Fragment owner, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }

    public final Function0 ownerProducer;
    public final Fragment owner;
    @Override public HomeViewModel invoke() {
        // The cast relies on Koin returning an instance of the requested HomeViewModel class.
        return (HomeViewModel) FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }
}
