/*
 * Koin definition body that creates a new MyProgramViewModel on each invocation, passing the days,
 * user and programme repositories and then the Android context registered with Koin; definition
 * parameters are ignored.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.myprogram.MyProgramViewModel;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds MyProgramViewModel; it resolves three repositories from the scope
 * on every call.
 */
public final class MyProgramViewModelFactory extends Lambda implements Function2 {
    /**
     * Unlike the sibling definitions, the shared instance field is named instance in lower case.
     */
    public static final MyProgramViewModelFactory instance = new MyProgramViewModelFactory();

    public MyProgramViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The arguments are positional, so their order must stay aligned with MyProgramViewModel's
        // constructor: days, user, programme, context.
        return new MyProgramViewModel(
                (DaysRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null),
                ModuleExtKt.androidContext(scope)
        );
    }
}
