/*
 * Lazy supplier of the FriendProgramViewModel for FriendProgramFragment: invoke asks Koin's
 * getViewModel for it through the owner producer, building it with the given parameters, which
 * carry the program id.
 */
package friends.program.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class FriendProgramViewModelProvider extends Lambda implements Function0 {

    public final Fragment owner;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        // Called once by the lazy holder on first read; later reads return the cached instance.
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(FriendProgramViewModel.class), parameters);
    }

    public FriendProgramViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        // Arity 0 matches Function0, a function taking no arguments.
        super(0);
        this.owner = fragment;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }
}
