/*
 * Wraps a FriendProgramController in a ControllerScreen, passing the bottom navigation view and
 * the single item decoration as a one-element list.
 */
package friends.program.detail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.sheet.ControllerScreen;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.screens.friends.detail.FriendProgramController;
import kotlin.collections.CollectionsKt;

/**
 * List screen with collections controller.
 */
    public final class FriendProgramListView extends ControllerScreen<FriendProgramController> {

        public FriendProgramListView(Context context, FriendProgramController controller,
                              BottomNavigationView bottomNavigationView,
                              RecyclerView.ItemDecoration itemDecoration) {
            // The trailing null and 16 go to ControllerScreen as they stand.
            super(context, controller, bottomNavigationView, CollectionsKt.listOf(itemDecoration), null, 16
            );
        }
    }
