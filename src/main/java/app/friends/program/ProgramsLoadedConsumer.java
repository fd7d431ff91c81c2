/*
 * Forwards each emitted programme list to FriendProgramViewModel.onProgramsLoaded, which turns
 * edit mode off when the list is empty, so edit mode cannot stay on over an empty list.
 */
package app.friends.program;

import cz.alrenex.a4e.model.UserProgram;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Tells the view model each loaded list of followed programmes.
 */
public final class ProgramsLoadedConsumer implements Consumer<List<UserProgram>> {
    public final FriendProgramViewModel viewModel;

    public ProgramsLoadedConsumer(FriendProgramViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<UserProgram> programs) {
        viewModel.onProgramsLoaded(programs);
    }
}
