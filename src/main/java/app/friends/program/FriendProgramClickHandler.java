package app.friends.program;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks on a programme row: 0 the row and 2 the arrow open the programme (onItemClick), 1 the
 * delete icon in edit mode asks to unfollow it (onItemLongClick).
 */
public final class FriendProgramClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int action;
    public final FriendProgramItem model;

    public FriendProgramClickHandler(int action, FriendProgramItem model) {
        super(1);
        this.action = action;
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        // Any action but 1 takes onItemClick, so a new action number would open the programme.
        Function1 callback = action == 1 ? model.onItemLongClick : model.onItemClick;
        // With no listener set, the click does nothing.
        if (callback != null) {
            callback.invoke(model.getUserProgram());
        }
        return Unit.INSTANCE;
    }
}
