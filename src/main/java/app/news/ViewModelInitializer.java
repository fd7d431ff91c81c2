/*
 * A Function0 that, when invoked, asks Koin for the NewsViewModel of the given fragment, with
 * ownerProducer choosing the ViewModel store owner. NewsFragment wraps it in a Lazy, so the lookup
 * runs on the first getValue and the result is cached.
 */
package app.news;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment owner;

    public ViewModelInitializer(Fragment owner, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(this.owner, null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(NewsViewModel.class), null);
    }
}
