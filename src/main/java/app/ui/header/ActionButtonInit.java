/*
 * A function that a header applies to its CircleButton to set the add-session icon on the inner
 * image button; one shared INSTANCE is enough because it holds no state.
 */
package app.ui.header;

import app.session.view.CircleButton;

import cz.skeleton.indielisboa.R;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Default look of the header's action button: the add-to-my-programme icon.
 */
public final class ActionButtonInit extends Lambda<Unit> implements Function1<CircleButton, Unit> {
    public static final ActionButtonInit INSTANCE = new ActionButtonInit();

    public ActionButtonInit() {
        super(1);
    }

    @Override
    public Unit invoke(CircleButton button) {
        button.getImageButton().setImageResource(R.drawable.ic_session_add);
        return Unit.INSTANCE;
    }
}
