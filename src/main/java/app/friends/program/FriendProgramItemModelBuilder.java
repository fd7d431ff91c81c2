/*
 * Chained builder for one friend programme row: its title, the UserProgram it shows, edit mode and
 * two one-argument click callbacks, finished by addTo on an Epoxy controller.
 */
package app.friends.program;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.UserProgram;

import kotlin.jvm.functions.Function1;

public interface FriendProgramItemModelBuilder {
    FriendProgramItemModelBuilder setTitle(CharSequence title);

    FriendProgramItemModelBuilder setUserProgram(UserProgram userProgram);

    FriendProgramItemModelBuilder setEditMode(boolean editMode);

    FriendProgramItemModelBuilder setOnItemClick(Function1 onItemClick);

    FriendProgramItemModelBuilder setOnItemLongClick(Function1 onItemLongClick);

    void addTo(EpoxyController controller);
}
