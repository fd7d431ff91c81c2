/*
 * Fluent builder for a description row: set an id and the text, then addTo a controller.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface DescriptionModelBuilder {
    DescriptionModelBuilder id(CharSequence id);

    DescriptionModelBuilder description(String description);

    void addTo(EpoxyController controller);
}
