/*
 * Function0 that Kotlin's lazy calls to obtain FriendSharedProgramViewModel from Koin for the
 * given fragment. The owner and parameter producers passed in are forwarded to Koin's
 * getViewModel.
 */
package app.friends.program.share;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Lazily resolves the shared program view model for a fragment.
 */
public final class FriendSharedProgramViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public FriendSharedProgramViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public Object invoke() {
        // Koin is called with null for the qualifier and the next argument, plus the owner
        // producer, the view model's Kotlin class and the parameter producer.
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(FriendSharedProgramViewModel.class), parametersProducer);
    }
}
