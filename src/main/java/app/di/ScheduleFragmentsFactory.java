/*
 * Koin definition function that builds the list of schedule pages. It takes the first two
 * DisplayMode constants in declaration order, calls each one's pageFactory, and returns the
 * results in that order. Scope and parameters are only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.screens.schedule.timeline.TimelineViewModel.DisplayMode;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFragmentsFactory extends Lambda implements Function2 {
    public static final ScheduleFragmentsFactory INSTANCE = new ScheduleFragmentsFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        DisplayMode[] values = DisplayMode.values();
        // Builds one page from each of the first two display modes.
        ArrayList arrayList = new ArrayList<>(2);
        // DisplayMode must declare at least two constants, or values[1] throws
        // ArrayIndexOutOfBoundsException. Any constants past the second are skipped.
        for (int i = 0; i < 2; i++) {
            arrayList.add(values[i].pageFactory.invoke());
        }
        return arrayList;
    }

    public ScheduleFragmentsFactory() {
        super(2);
    }
}
