/*
 * Gallery content over a list given at construction; fetchImages emits that list once and then
 * completes.
 */
package app.zoom;

import cz.alrenex.a4e.model.Image;

import io.reactivex.Observable;

import java.util.List;

/**
 * A gallery of a given list of images.
 */
public final class GalleryListContent extends GalleryContent {
    public final List<Image> images;

    public GalleryListContent(List<Image> images) {
        this.images = images;
    }

    @Override
    public Observable<List<Image>> fetchImages() {
        // Observable.just throws if the list is null.
        return Observable.just(images);
    }
}
