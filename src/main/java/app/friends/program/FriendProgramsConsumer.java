/*
 * Receives each emitted list of followed programmes and passes it unchanged to the list fragment's
 * controller through setPrograms.
 */
package app.friends.program;

import cz.alrenex.a4e.model.UserProgram;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows each loaded list of followed programmes.
 */
public final class FriendProgramsConsumer implements Consumer<List<UserProgram>> {
    public final FriendProgramToolbar layout;
    public final FriendProgramListFragment fragment;

    public FriendProgramsConsumer(FriendProgramToolbar layout, FriendProgramListFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void accept(List<UserProgram> programs) {
        // The fragment's controller is read on every emission without a null check, so it must
        // exist before the first list arrives.
        fragment.controller.setPrograms(programs);
    }
}
