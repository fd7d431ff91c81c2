/*
 * A chained set-up for a row that shows a list of groups with one click callback for them. addTo
 * places the row in an EpoxyController.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface GroupsListModelApi {
    GroupsListModelApi withId(CharSequence id);

    GroupsListModelApi setGroups(java.util.List groups);

    GroupsListModelApi setOnGroupClick(kotlin.jvm.functions.Function1 onGroupClick);

    void addTo(EpoxyController controller);
}
