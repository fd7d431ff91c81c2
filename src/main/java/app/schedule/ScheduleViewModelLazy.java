/*
 * Looks up ScheduleViewModel through Koin's getViewModel, with the fragment as owner and
 * ownerProducer as the store source. The fragment wraps this in a lazy, so the lookup runs once,
 * on first access.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ScheduleViewModelLazy extends Lambda implements Function0
{
    public final Function0 ownerProducer;

    public final Fragment owner;

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null);
    }

    public ScheduleViewModelLazy(Fragment owner, Qualifier qualifier, Function0 ownerProducer, Function0 parameters)
    {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.owner = owner;
        this.ownerProducer = ownerProducer;
    }
}
