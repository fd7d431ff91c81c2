/*
 * Decides for each list position whether a divider is drawn, using the controller's current
 * models. Only a FriendProgramItem that is followed by another one gets a divider.
 */
package app.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

import app.friends.program.FriendProgramItem;

import java.util.List;

/**
 * Dividers of the followed programmes: a line between two programme rows, none around the share
 * header.
 */
public final class FriendProgramDecorationProvider implements VisibilityManager {
    public final EpoxyController controller;

    public FriendProgramDecorationProvider(EpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public DecorationType getDecorationType(int groupCount, int groupIndex) {
        List<EpoxyModel<?>> models = controller.getAdapter().getCopyOfModels();
        // The size checks keep a position past the end from throwing. For example, with models
        // [header, item, item], position 1 gets a divider and positions 0 and 2 do not.
        boolean row = groupIndex < models.size() && models.get(groupIndex) instanceof FriendProgramItem;
        boolean nextRow = groupIndex + 1 < models.size() && models.get(groupIndex + 1) instanceof FriendProgramItem;
        return row && nextRow ? DecorationType.ALL : DecorationType.NONE;
    }
}
