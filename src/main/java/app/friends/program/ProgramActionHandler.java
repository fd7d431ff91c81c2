/*
 * Item callbacks that the list controller calls with a UserProgram. Action 0 opens the program's
 * detail screen, and action 1 shows a confirmation dialog whose data later reaches
 * FriendProgramListFragment.onConfirm. target must be a FriendProgramListFragment, because both
 * branches cast it.
 */
package app.friends.program;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import friends.program.detail.FriendProgramFragment;
import app.ui.dialog.ConfirmDialog;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.skeleton.indielisboa.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.support.v4.SupportKt;

public final class ProgramActionHandler extends Lambda implements Function1 {
    public final int action;
    public final Object target;

    @Override
    public final Object invoke(Object value) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            // ask before the program is removed from the followed ones
            UserProgram program = (UserProgram) value;
            Fragment fragment = (FriendProgramListFragment) target;
            Pair[] dataPairs = new Pair[1];
            String id = program.getId();
            // The id travels inside a nested bundle under "program_id", the same key that
            // onConfirm reads back.
            dataPairs[0] = new Pair<>("program_id", id);
            Bundle data = BundleKt.bundleOf(dataPairs);
            DialogFragment dialog = new ConfirmDialog();
            // Five arguments: the title, message, positive and negative button texts as string
            // resource ids, and the data bundle.
            Pair[] arguments = new Pair[5];
            Integer titleRes = R.string.friends_list_delete_title;
            arguments[0] = new Pair<>("title_res", titleRes);
            Integer descriptionRes = R.string.friends_list_delete_message;
            arguments[1] = new Pair<>("description_res", descriptionRes);
            Integer positiveBtnRes = R.string.general_delete;
            arguments[2] = new Pair<>("positive_btn_res", positiveBtnRes);
            Integer negativeBtnRes = R.string.general_close;
            arguments[3] = new Pair<>("negative_btn_res", negativeBtnRes);
            arguments[4] = new Pair<>("data", data);
            SupportKt.withArguments(dialog, arguments);
            // Shown through the fragment's child fragment manager under the dialog's own tag.
            dialog.show(fragment.getChildFragmentManager(), ConfirmDialog.TAG);
            return Unit.INSTANCE;
        }
        UserProgram program = (UserProgram) value;
        FragmentActivity activity = ((FriendProgramListFragment) target).getFragmentActivity();
        // Without a host activity, the tap is ignored.
        if (activity != null) {
            activity.openFragment(FriendProgramFragment.newInstance(program.getId()));
        }
        return Unit.INSTANCE;
    }

    public ProgramActionHandler(int action, Object target) {
        // Arity 1 for Function1; action selects which branch invoke runs.
        super(1);
        this.action = action;
        this.target = target;
    }
}
