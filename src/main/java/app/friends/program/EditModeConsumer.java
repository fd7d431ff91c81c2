/*
 * Reacts to each edit-mode value from the view model by swapping the toolbar's edit icon, passing
 * the flag to the list controller and adjusting the up navigation. It reads the fragment's
 * controller, activity and toolbar when each value arrives, so it must receive values only after
 * the fragment's view and controller exist.
 */
package app.friends.program;

import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cz.skeleton.indielisboa.R;

import io.reactivex.functions.Consumer;

public final class EditModeConsumer implements Consumer {
    public final FriendProgramToolbar layout;
    public final FriendProgramListFragment fragment;

    @Override
    public void accept(Object value) {
        // The value arrives untyped through the raw Consumer interface, so anything other than a
        // Boolean would fail this cast.
        Boolean editMode = (Boolean) value;
        ImageView btnEdit = layout.editButton;
        // True shows a done icon for leaving edit mode; false shows an edit icon for entering it.
        int icon = editMode.booleanValue() ? R.drawable.ic_done : R.drawable.ic_edit;
        btnEdit.setImageResource(icon);
        fragment.controller.setEditMode(editMode);
        AppCompatActivity activity = fragment.getFragmentActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(!editMode);
            }
        }
        // The back icon is restored only when edit mode ends; entering edit mode leaves the
        // toolbar's navigation icon as it is.
        if (!editMode) {
            Toolbar toolbar = fragment.getToolbar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ic_ab_back);
            }
        }
    }

    public EditModeConsumer(FriendProgramToolbar layout, FriendProgramListFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }
}
