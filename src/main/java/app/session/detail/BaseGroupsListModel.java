/*
 * Each bind rebuilds the inner list's models from groups: one card per group, keyed by the group's
 * id, all sharing the same click handler.
 */
package app.session.detail;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;

import cz.alrenex.a4e.model.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A horizontal list with one card per group.
 */
public class BaseGroupsListModel extends ViewBindingModel<RecyclerLayout> {
    public List<Group> groups;
    public Function1<? super Group, Unit> onGroupClick;

    @Override
    public RecyclerLayout createLayout(ViewGroup parent) {
        return new RecyclerLayout(parent.getContext());
    }

    @Override
    public void bindLayout(RecyclerLayout layout) {
        // The lambda runs whenever the inner controller builds, so it reads groups at that moment.
        // groups must be set before binding, because the loop iterates it directly.
        layout.recyclerView.withModels(controller -> {
            for (Group group : groups) {
                // Using the group id as the model id lets the list match cards across rebuilds.
                new GroupCardModelBuilder()
                        .withId(group.getId())
                        .setGroup(group)
                        .setOnGroupClick(onGroupClick)
                        .addTo(controller);
            }
            return Unit.INSTANCE;
        });
    }
}
