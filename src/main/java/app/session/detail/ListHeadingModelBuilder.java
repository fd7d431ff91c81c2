/*
 * A chained set-up for a list heading. The title comes from a string or a resource id, and addTo
 * adds the heading to a controller.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface ListHeadingModelBuilder {
    ListHeadingModelBuilder id(CharSequence id);

    ListHeadingModelBuilder title(String title);

    ListHeadingModelBuilder titleRes(Integer titleRes);

    void addTo(EpoxyController controller);
}
