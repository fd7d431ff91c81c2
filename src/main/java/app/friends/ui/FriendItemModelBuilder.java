/*
 * Fluent setters for one friend avatar row; each returns the builder so calls chain, and addTo
 * adds the model to a controller, as FriendsSectionBaseModel does for each followed programme.
 */
package app.friends.ui;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FriendItemModelBuilder {
    FriendItemModelBuilder id(CharSequence id);

    FriendItemModelBuilder programId(String programId);

    FriendItemModelBuilder name(String name);

    FriendItemModelBuilder avatarImgUrl(String avatarImgUrl);

    FriendItemModelBuilder clickListener(Function1<? super String, Unit> clickListener);

    void addTo(EpoxyController controller);
}
