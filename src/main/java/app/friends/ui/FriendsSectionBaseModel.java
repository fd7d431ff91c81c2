/*
 * Epoxy model for the home strip of followed programmes. On each bind it switches between the
 * empty text and the nested recycler, then rebuilds that recycler's rows from friendPrograms and
 * gives the shared clickListener to each FriendItemModel.
 */
package app.friends.ui;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.UserProgram;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home strip of followed programmes: one avatar per programme, or the empty text when none.
 */
public class FriendsSectionBaseModel extends ViewBindingModel<FriendsHomeLayout> {
    /**
     * Must be non-null when bound, because bindLayout calls isEmpty on it without a check.
     */
    public List<UserProgram> friendPrograms;
    public Function1<? super String, Unit> clickListener;

    @Override
    public FriendsHomeLayout createLayout(ViewGroup parent) {
        return new FriendsHomeLayout(parent.getContext());
    }

    @Override
    public void bindLayout(FriendsHomeLayout layout) {
        ViewHelpersKt.setVisible(layout.emptyStateLayout, friendPrograms.isEmpty());
        ViewHelpersKt.setVisible(layout.recyclerView, !friendPrograms.isEmpty());
        // The inner models are rebuilt on every bind. An empty list adds no rows, which matches
        // the recycler being hidden.
        layout.recyclerView.withModels(controller -> {
            for (UserProgram program : friendPrograms) {
                // The programme id is used both as the row's Epoxy id and as the value FriendClick
                // passes to clickListener on a tap.
                new FriendItemModel()
                        .id(program.getId())
                        .programId(program.getId())
                        .name(program.getName())
                        .avatarImgUrl(program.getImage())
                        .clickListener(clickListener)
                        .addTo(controller);
            }
            return Unit.INSTANCE;
        });
    }
}
