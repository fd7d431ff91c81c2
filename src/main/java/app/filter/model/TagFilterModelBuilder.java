/*
 * Each setter returns the builder so calls chain; clickListener takes a one-argument Kotlin
 * callback, and id takes any CharSequence.
 */
package app.filter.model;

import kotlin.jvm.functions.Function1;

/**
 * Builder setters of TagFilterModel that TagsFilterController calls.
 */
public interface TagFilterModelBuilder {
    TagFilterModelBuilder id(CharSequence id);

    TagFilterModelBuilder performerTag(PerformerTag performerTag);

    TagFilterModelBuilder showRemoveButton(boolean showRemoveButton);

    TagFilterModelBuilder clickListener(Function1 clickListener);
}
