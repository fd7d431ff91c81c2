package markeritem;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a marker row: hands the row's marker to its click listener.
 */
public final class MarkerClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final MarkerItemModel model;

    public MarkerClickHandler(MarkerItemModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        // Reads the model's fields at click time, so clickListener must be set before any click.
        model.clickListener.invoke(model.marker);
        return Unit.INSTANCE;
    }
}
