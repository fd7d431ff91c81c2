/*
 * Koin definition function that picks the gallery's content source from two call-time parameters:
 * a GalleryType at index 0 and a List at index 1. Ordinal 0 yields a PlanMenuInteractor over the
 * scope's PlanRepository, ordinal 1 wraps the supplied list in a GalleryListContent, and any other
 * ordinal throws NoWhenBranchMatchedException.
 */
package app.di;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zoom.GalleryListContent;
import app.plan.PlanMenuInteractor;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GalleryFactory extends Lambda implements Function2 {
    public static final GalleryFactory INSTANCE = new GalleryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        GalleryActivity.GalleryType galleryType = (GalleryActivity.GalleryType) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(GalleryActivity.GalleryType.class));
        // The list is read on every call, even when ordinal 0 leaves it unused, so callers must
        // still pass a List at index 1.
        List list = (List) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        // The gallery type decides where the content comes from.
        int ordinal = galleryType.ordinal();
        if (ordinal == 0) {
            return new PlanMenuInteractor((PlanRepository) scope.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
        }
        // Example: a type with ordinal 1 and a three-item list returns GalleryListContent over
        // those three items, and PlanRepository is never resolved.
        if (ordinal == 1) {
            return new GalleryListContent(list);
        }
        throw new NoWhenBranchMatchedException();
    }

    public GalleryFactory() {
        super(2);
    }
}
