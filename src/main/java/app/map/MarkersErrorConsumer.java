package app.map;

import io.reactivex.functions.Consumer;

/**
 * Shows an error of the marker stream on the map screen.
 */
public final class MarkersErrorConsumer implements Consumer<Throwable> {
    public final MapFragment fragment;

    public MarkersErrorConsumer(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        // Unlike location failures, marker failures are shown to the user.
        fragment.showError(throwable);
    }
}
