/*
 * Supplies the search view model on demand. Invoking it asks Koin for a SearchViewModel held in
 * the view-model store of the owner that ownerProducer returns.
 */
package search.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class SearchViewModelFactory extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // No parameters are passed; the view model gets only its repositories.
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null);
    }

    /**
     * super(0) gives the function an arity of zero, matching invoke().
     */
    public SearchViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = fragment;
        this.ownerProducer = ownerProducer;
    }
}
