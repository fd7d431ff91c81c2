/*
 * Builds an InfoDetailViewModel from the info item id passed as the first lookup parameter,
 * resolving nothing from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import info.detail.InfoDetailViewModel;

public final class InfoDetailViewModelDefinition extends Lambda<InfoDetailViewModel> implements Function2<Scope, DefinitionParameters, InfoDetailViewModel> {
    public static final InfoDetailViewModelDefinition INSTANCE =
            new InfoDetailViewModelDefinition();

    public InfoDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public InfoDetailViewModel invoke(Scope receiver, DefinitionParameters it) {
        // A missing or non-String first parameter fails here, before the view model is created.
        String infoItemId = it.get(0);
        return new InfoDetailViewModel(
                infoItemId
        );
    }
}
