/*
 * Fluent builder for a custom field row: set an id and the field, then addTo a controller.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

public interface CustomFieldModelBuilder {
    CustomFieldModelBuilder id(CharSequence id);

    CustomFieldModelBuilder customField(cz.alrenex.a4e.model.CustomField customField);

    void addTo(EpoxyController controller);
}
