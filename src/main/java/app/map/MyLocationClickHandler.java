/*
 * Handles a click on the map's my-location button. It takes the first location from the
 * interactor's location repository and delivers it on the main thread to LastLocationConsumer.
 * Failures go to LocationErrorConsumer, and the subscription is added to the fragment's
 * disposables.
 */
package app.map;

import android.location.Location;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxkotlin.DisposableKt;

public final class MyLocationClickHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public Object invoke(Object o) {
        MapFragment fragment = this.fragment;
        CompositeDisposable disposables = fragment.disposables;
        // firstOrError ends the stream after one location. A stream that completes without one
        // fails with NoSuchElementException.
        Single<Location> lastLocation = ((MapInteractor) fragment.viewModelLazy.getValue()).locationRepository.observeMyLocation().firstOrError();
        Disposable disposable = ViewHelpersKt.observeOnMainThread(lastLocation).subscribe(new LastLocationConsumer<>(fragment), LocationErrorConsumer.INSTANCE);
        DisposableKt.plusAssign(disposables, disposable);
        return Unit.INSTANCE;
    }

    public MyLocationClickHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
