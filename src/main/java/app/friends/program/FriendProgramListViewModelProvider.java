/*
 * Supplies the fragment's FriendProgramViewModel through Koin, resolved against the store owner
 * that ownerProducer returns. The fragment wraps it in a Lazy, so invoke runs at most once per
 * fragment.
 */
package app.friends.program;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class FriendProgramListViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The class reference tells Koin which view model type to fetch or create.
        return FragmentExtKt.getViewModel(fragment, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(FriendProgramViewModel.class), null);
    }

    public FriendProgramListViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
