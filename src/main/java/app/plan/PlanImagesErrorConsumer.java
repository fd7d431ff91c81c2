package app.plan;

import io.reactivex.functions.Consumer;

/**
 * Shows a failure to load the plan images.
 */
public final class PlanImagesErrorConsumer implements Consumer<Throwable> {
    public final PlanFragment fragment;

    public PlanImagesErrorConsumer(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        // Nothing is retried here; the fragment shows the error.
        fragment.showError(throwable);
    }
}
