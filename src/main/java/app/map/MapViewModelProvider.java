/*
 * Lazily supplies the MapInteractor: invoke asks Koin's FragmentExtKt.getViewModel for that class
 * on the fragment, with the owner producer choosing the ViewModelStore.
 */
package app.map;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class MapViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(MapInteractor.class), null);
    }

    /**
     * The qualifier and parameters arguments are not stored, and invoke passes null in their
     * place.
     */
    public MapViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        owner = fragment;
        this.ownerProducer = ownerProducer;
    }
}
