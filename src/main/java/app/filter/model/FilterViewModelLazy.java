package app.filter.model;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Producer for FilterViewModel. Each invoke() call resolves again, so caching is left to the lazy
 * wrapper in the fragment.
 */
public final class FilterViewModelLazy extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Function0 parameters;
    public final Fragment owner;

    // The qualifier is accepted but not kept; the view model is always resolved without one.
    public FilterViewModelLazy(Fragment owner, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);

        this.owner = owner;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(
                owner,
                null,
                null,
                ownerProducer,
                Reflection.getOrCreateKotlinClass(FilterViewModel.class),
                parameters
        );
    }

}
