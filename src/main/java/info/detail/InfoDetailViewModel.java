/*
 * View model for one info item: at construction it fetches an InfoDetailRepository from the global
 * Koin container, passing the item id as the definition parameter.
 */
package info.detail;

import cz.alrenex.a4e.model.repository.InfoDetailRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

public final class InfoDetailViewModel extends ViewModel implements KoinComponent {

	public final String infoItemId;
	public final InfoDetailRepository repository;

	public InfoDetailViewModel(String infoItemId) {
		super();
		Intrinsics.checkNotNullParameter(infoItemId, "infoItemId");
		this.infoItemId = infoItemId;
		// Koin evaluates the parameters function during this call, after infoItemId has been set
		// above.
		this.repository = (InfoDetailRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(InfoDetailRepository.class), null, new Function0() {

			@Override
			public Object invoke() {
				return DefinitionParametersKt.parametersOf(InfoDetailViewModel.this.infoItemId);
			}
		});
	}

	@Override
	public Koin getKoin() {
		return GlobalContext.INSTANCE.get();
	}
}
