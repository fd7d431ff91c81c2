/*
 * Kotlin zero-argument function that resolves TimelineViewModel for a fragment through Koin, and
 * serves as the initializer of TimelineFragment's lazy view model. invoke passes the owner
 * fragment, the store-owner producer and the TimelineViewModel class to getViewModel, with null
 * for the qualifier and the parameters.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class TimelineViewModelLazy extends Lambda implements Function0
{
    
    public final Fragment owner;
    
    public final Function0 ownerProducer;
    
    @Override
    public java.lang.Object invoke()
    {
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null);
    }

    /**
     * super(0) declares that the function takes zero arguments; the scope and parameters arguments
     * are not stored.
     */
    public TimelineViewModelLazy(Fragment owner, Qualifier scope, Function0 ownerProducer, 
            Function0 parameters)
    {
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }
}
