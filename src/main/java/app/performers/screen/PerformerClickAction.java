package app.performers.screen;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a performer card: hands the model's performer to its click listener.
 */
public final class PerformerClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PerformerBaseModel model;

    public PerformerClickAction(PerformerBaseModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        // There is no null check, so onPerformerClick must be set before the card can be clicked,
        // or this throws.
        model.onPerformerClick.invoke(model.performer);
        return Unit.INSTANCE;
    }
}
