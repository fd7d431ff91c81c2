/*
 * Chained builder for the friend programme description model: set its id, edit-click callback and
 * fullscreen flag, then addTo adds it to an Epoxy controller.
 */
package app.friends.program;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function0;

public interface FriendProgramDescriptionModelBuilder {
    FriendProgramDescriptionModelBuilder id(CharSequence id);

    FriendProgramDescriptionModelBuilder onEditClick(Function0 onEditClick);

    FriendProgramDescriptionModelBuilder fullscreen(boolean fullscreen);

    void addTo(EpoxyController controller);
}
