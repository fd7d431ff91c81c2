/*
 * Lazily supplies the UserViewModel: invoke asks Koin's FragmentExtKt.getViewModel for that class
 * on the fragment, with the owner producer choosing the ViewModelStore.
 */
package app.drawer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class AuthViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(UserViewModel.class), null);
    }

    /**
     * The qualifier and parameters arguments are not stored, and invoke passes null in their
     * place.
     */
    public AuthViewModelProvider(Fragment receiver, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        fragment = receiver;
        this.ownerProducer = ownerProducer;
    }
}
