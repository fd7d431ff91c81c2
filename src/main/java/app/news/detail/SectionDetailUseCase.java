/*
 * View model holding one news item id and the repository for that item, fetched from the global
 * Koin container at construction with the id as its parameter. The repository is resolved once, so
 * the id is fixed for this instance, and Koin must be started before the view model is created.
 */
package app.news.detail;

import cz.alrenex.a4e.model.repository.NewsDetailRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

public final class SectionDetailUseCase extends ViewModel implements KoinComponent {
    public final String newsItemId;
    public final NewsDetailRepository repository;

    public SectionDetailUseCase(String newsItemId) {
        Intrinsics.checkNotNullParameter(newsItemId, "newsItemId");
        this.newsItemId = newsItemId;

        final class NewsIdProvider extends Lambda implements Function0 {
            public NewsIdProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads the field set above, which is why the id is assigned before the repository
                // lookup.
                return DefinitionParametersKt.parametersOf(SectionDetailUseCase.this.newsItemId);
            }
        }

        // Resolved eagerly in the constructor, so a missing Koin definition fails when the view
        // model is created.
        this.repository = (NewsDetailRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(NewsDetailRepository.class), null, new NewsIdProvider());
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
