package app.friends.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a friend's avatar: hands the programme id to the model's listener, if one is set.
 */
public final class FriendClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final FriendItemModelBase model;

    public FriendClick(FriendItemModelBase model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        if (model.clickListener != null) {
            // The programme id is passed, not the name; a null id is passed on as it is.
            model.clickListener.invoke(model.programId);
        }
        return Unit.INSTANCE;
    }
}
