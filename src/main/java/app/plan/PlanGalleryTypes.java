/*
 * Parameter factory for PlanFragment's lazy view-model lookup; each call builds Koin definition
 * parameters that hold the PLAN gallery type and an empty list.
 */
package app.plan;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;
import org.koin.core.parameter.DefinitionParametersKt;

public final class PlanGalleryTypes implements Function0<Object> {

    public static final PlanGalleryTypes INSTANCE = new PlanGalleryTypes();

    @Override
    public Object invoke() {
        return DefinitionParametersKt.parametersOf(GalleryActivity.GalleryType.PLAN, EmptyList.INSTANCE);
    }

}
