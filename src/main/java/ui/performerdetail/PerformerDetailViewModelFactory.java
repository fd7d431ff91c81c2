/*
 * Creates the performer view model on demand. Invoking it asks Koin for a PerformerDetailViewModel
 * in the store of the owner from ownerProducer, with the parameters that parametersProducer builds
 * from the performer id.
 */
package ui.performerdetail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class PerformerDetailViewModelFactory extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    @Override
    public Object invoke() {
        // parametersProducer is forwarded last and ownerProducer fourth; swapping them would hand
        // the wrong lambda to each slot.
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(PerformerDetailViewModel.class), parametersProducer);
    }

    /**
     * super(0) gives the function an arity of zero, matching invoke().
     */
    public PerformerDetailViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.owner = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }
}
