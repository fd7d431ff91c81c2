/*
 * Builds the Epoxy rows of the followed-programmes screen from three inputs set by its host: the
 * program list, edit mode and sign-in state. Each setter stores its value and requests a model
 * build, so the next build reflects the latest values. The click callbacks are fixed at
 * construction and handed to the rows.
 */
package cz.alrenex.a4e.screens.friends;

import app.friends.program.FriendProgramDescriptionModel;
import app.friends.program.FriendProgramItemModel;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.UserProgram;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Followed programmes: the share header for a signed-in user (full screen while the list is
 * empty), then one row per programme, with a delete icon in edit mode.
 */
public final class FriendProgramListController extends EpoxyController {
    private final Function1<? super UserProgram, Unit> onProgramClick;
    private final Function1<? super UserProgram, Unit> onDeleteClick;
    private final Function0<Unit> onShareClick;
    /**
     * Starts empty, so a build before setPrograms shows no program rows.
     */
    private List<UserProgram> programs = Collections.emptyList();
    private boolean editMode;
    private boolean loggedIn;

    public FriendProgramListController(Function1<? super UserProgram, Unit> onProgramClick,
                                       Function1<? super UserProgram, Unit> onDeleteClick, Function0<Unit> onShareClick) {
        this.onProgramClick = onProgramClick;
        this.onDeleteClick = onDeleteClick;
        this.onShareClick = onShareClick;
    }

    /**
     * Requests a rebuild; calling the setters in any order gives the same final rows.
     */
    public final void setPrograms(List<UserProgram> programs) {
        this.programs = programs;
        requestModelBuild();
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        requestModelBuild();
    }

    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Signed-out users get no share header. For a signed-in user with zero programs the header
        // is fullscreen; otherwise it sits above the rows.
        if (loggedIn) {
            new FriendProgramDescriptionModel()
                    .id("share")
                    .onEditClick(onShareClick)
                    .fullscreen(programs.isEmpty())
                    .addTo(this);
        }
        for (UserProgram program : programs) {
            // Each row shows the program id as its title and receives the same callbacks, with
            // long press wired to the delete callback.
            new FriendProgramItemModel()
                    .setTitle(program.getId())
                    .setUserProgram(program)
                    .setEditMode(editMode)
                    .setOnItemClick(onProgramClick)
                    .setOnItemLongClick(onDeleteClick)
                    .addTo(this);
        }
    }
}
