package ui.performerdetail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Builds the PerformerDetailViewModel scoped to owner. The qualifier argument is accepted but
 * never stored, so it has no effect.
 */
public final class PerformerDetailViewModelFactory extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 parametersProvider;
    public final Function0 ownerProvider;

    @Override
    public Object invoke() {
        // ownerProvider is forwarded last and parametersProvider third; swapping them would hand
        // the wrong lambda to each slot.
        return FragmentExtKt.getViewModel(owner, null, null, parametersProvider, Reflection.getOrCreateKotlinClass(PerformerDetailViewModel.class), ownerProvider);
    }

    public PerformerDetailViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.owner = fragment;
        this.parametersProvider = function0;
        this.ownerProvider = function02;
    }
}
