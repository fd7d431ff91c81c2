/*
 * A chained set-up for a group card row. Each setter returns this interface, and addTo hands the
 * row to an EpoxyController.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface GroupCardModelApi {
    GroupCardModelApi withId(CharSequence id);

    GroupCardModelApi setGroup(cz.alrenex.a4e.model.Group group);

    GroupCardModelApi setOnGroupClick(kotlin.jvm.functions.Function1 onGroupClick);

    void addTo(EpoxyController controller);
}
