/*
 * Lazy initializer that looks up the GalleryContent view model for a fragment through Koin,
 * passing the stored owner producer and parameter provider on each invoke.
 */
package app.plan;

import androidx.fragment.app.Fragment;

import app.zoom.GalleryContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class PlanViewModelProvider implements Function0<Object> {

    public final Fragment fragment;
    /**
     * Supplies the ViewModelStore owner; PlanFragment passes a ViewModelStoreFactory bound to
     * itself.
     */
    public final Function0 ownerProducer;
    /**
     * Supplies the Koin parameters; PlanFragment passes PlanGalleryTypes.
     */
    public final Function0 parametersProvider;

    @Override
    public Object invoke() {
        // Looks up GalleryContent for this fragment with the stored owner and parameter providers.
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProducer,
                Reflection.getOrCreateKotlinClass(GalleryContent.class),
                parametersProvider);
    }

    public PlanViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer,
                                 Function0 parametersProvider) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProvider = parametersProvider;
    }

}
