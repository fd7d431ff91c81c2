/*
 * Declaration lambda that only checks its module argument and adds nothing, so the module built
 * from it registers no bindings.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class EmptyModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final EmptyModuleDefinitions INSTANCE =
            new EmptyModuleDefinitions();

    public EmptyModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        // Still throws on a null module even though nothing is declared.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return Unit.INSTANCE;
    }
}
