package app.di;

import app.zoom.GalleryListContent;
import app.plan.PlanMenuInteractor;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;

/**
 * Picks the gallery content source from parameter 0; parameter 1 is a List used only by the second
 * gallery type.
 */
public final class GalleryFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final GalleryFactory INSTANCE = new GalleryFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        GalleryActivity.GalleryType galleryType = (GalleryActivity.GalleryType) f.c.b.a.a.y(scope, "$receiver", parameters, "<name for destructuring parameter 0>", GalleryActivity.GalleryType.class, 0);
        // The list is read even when the first gallery type ignores it, so callers must always
        // supply two parameters.
        List list = (List) parameters.a(1, t.w.c.w_2.a(List.class));
        // The gallery type decides where the content comes from.
        int ordinal = galleryType.ordinal();
        // Ordinal 0 loads content from the PlanRepository.
        if (ordinal == 0) {
            return new PlanMenuInteractor((PlanRepository) scope.a(t.w.c.w_2.a(PlanRepository.class), null, null));
        }
        // Ordinal 1 shows the caller-supplied list as is.
        if (ordinal == 1) {
            return new GalleryListContent(list);
        }
        // Any further GalleryType constant reaches this throw until a branch is added here.
        throw new t.g();
    }

    public GalleryFactory() {
        super(2);
    }
}
