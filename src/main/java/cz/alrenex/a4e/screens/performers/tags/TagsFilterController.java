/*
 * Renders a sorted set of performer tags as filter rows, one TagFilterModel per tag, in the set's
 * iteration order. The set sits behind a delegate that starts with an empty TreeSet, and callers
 * replace the whole set through setTags. Every row gets the same tag-selected callback and the
 * showRemoveButton flag fixed at construction.
 */
package cz.alrenex.a4e.screens.performers.tags;

import app.filter.model.PerformerTag;
import app.filter.model.TagFilterModel;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;

import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TagsFilterController extends EpoxyController {

    public static final KProperty[] delegatedProperties;

    private final Function1<PerformerTag, Unit> onTagSelected;
    private final boolean showRemoveButton;

    private final ObservableProperty tagsDelegate;

    // property metadata used by the delegated property
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(TagsFilterController.class, "tags", "getTags()Ljava/util/SortedSet;", 0);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public TagsFilterController(Function1<? super PerformerTag, Unit> onTagSelected, boolean showRemoveButton) {
        Intrinsics.checkNotNullParameter(onTagSelected, "onTagSelected");
        this.onTagSelected = (Function1<PerformerTag, Unit>) onTagSelected;
        this.showRemoveButton = showRemoveButton;

        // Copying an empty array into a new TreeSet leaves the initial set empty, so buildModels
        // adds nothing until setTags is called.
        PerformerTag[] initialTags = new PerformerTag[0];
        Intrinsics.checkNotNullParameter(initialTags, "elements");
        // No comparator is given, so the TreeSet orders tags by PerformerTag's natural ordering.
        SortedSet<PerformerTag> tags = new TreeSet<>();

        ArraysKt.toCollection(initialTags, tags);
        Intrinsics.checkParameterIsNotNull(this, "receiver$0");
        // The same empty set is passed as both initial values.
        tagsDelegate = new ObservableDelegate(this, tags, tags);
    }

    @Override
    public void buildModels() {
        // id() sets the row key, the tag's text.
        for (PerformerTag tag : getTags()) {
            TagFilterModel model = new TagFilterModel();
            model.id(tag.tag);
            model.performerTag(tag);
            model.clickListener(onTagSelected);
            // The flag comes from the constructor, so it is the same for every row.
            model.showRemoveButton(showRemoveButton);

            add(model);
        }
    }


    public final SortedSet<PerformerTag> getTags() {
        return (SortedSet) tagsDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setTags(SortedSet<PerformerTag> tags) {
        // Null is rejected here, so getTags never returns null and the loop in buildModels can
        // iterate it directly.
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        tagsDelegate.setValue(this, delegatedProperties[0], tags);
    }
}
