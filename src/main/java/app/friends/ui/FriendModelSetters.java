package app.friends.ui;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FriendModelSetters {
    FriendModelSetters nameText(CharSequence id);

    FriendModelSetters programId(String programId);

    FriendModelSetters name(String name);

    FriendModelSetters avatarImgUrl(String avatarImgUrl);

    FriendModelSetters clickListener(Function1<? super String, Unit> clickListener);

    void addTo(EpoxyController controller);
}
