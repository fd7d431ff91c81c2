/*
 * A view model base whose subclasses supply a gallery's image list as an Observable.
 */
package app.zoom;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.Image;

import io.reactivex.Observable;

import java.util.List;

/**
 * The images a gallery shows.
 */
public abstract class GalleryContent extends ViewModel {

    public abstract Observable<List<Image>> fetchImages();
}
