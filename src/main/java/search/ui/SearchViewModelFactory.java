package search.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Builds the SearchViewModel for owner. The qualifier and the fourth argument are ignored.
 */
public final class SearchViewModelFactory extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 parametersProvider;

    @Override
    public Object invoke() {
        // No owner provider is passed, so the default owner lookup applies.
        return FragmentExtKt.getViewModel(owner, null, null, parametersProvider, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null);
    }

    public SearchViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.owner = fragment;
        this.parametersProvider = function0;
    }
}
