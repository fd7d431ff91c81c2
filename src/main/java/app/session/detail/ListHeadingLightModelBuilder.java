/*
 * A chained set-up for a light list heading. The heading text comes from a string or a resource
 * id, and addTo adds it to a controller.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface ListHeadingLightModelBuilder {
    ListHeadingLightModelBuilder id(CharSequence id);

    ListHeadingLightModelBuilder title(String title);

    ListHeadingLightModelBuilder titleRes(Integer titleRes);

    void addTo(EpoxyController controller);
}
