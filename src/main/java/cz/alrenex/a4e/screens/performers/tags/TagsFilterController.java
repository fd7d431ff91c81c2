package cz.alrenex.a4e.screens.performers.tags;

import app.filter.model.PerformerTag;
import app.filter.model.TagFilterModel;
import app.core.common.properties.ObservableDelegate;

import f.b.a.n;

import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

import s.d.i0.a;

import t.a0.i;
import t.q_2;
import t.w.b.l;
import t.w.c.j;
import t.w.c.w_2;
import t.x.b;

/**
 * Shows one removable or selectable row per tag in the current sorted set.
 */
public final class TagsFilterController extends n {

    public static final i[] $$delegatedProperties;

    private final l<PerformerTag, q_2> onTagSelected;
    private final boolean showRemoveButton;

    private final b tagsDelegate;

    // property metadata used by the delegated property
    static {
        i[] properties = new i[1];
        t.w.c.n property = new t.w.c.n(TagsFilterController.class, "tags", "getTags()Ljava/util/SortedSet;", 0);
        Objects.requireNonNull(w_2.a);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public TagsFilterController(l<? super PerformerTag, q_2> onTagSelected, boolean showRemoveButton) {
        j.e(onTagSelected, "onTagSelected");
        this.onTagSelected = (l<PerformerTag, q_2>) onTagSelected;
        this.showRemoveButton = showRemoveButton;

        PerformerTag[] initialTags = new PerformerTag[0];
        j.e(initialTags, "elements");
        // A TreeSet keeps tags in their natural order, so rows always come out sorted and without
        // duplicates.
        SortedSet<PerformerTag> tags = new TreeSet<>();

        a.g1(initialTags, tags);
        j.f(this, "receiver$0");
        // Starts with an empty set, so buildModels adds nothing until setTags is called.
        tagsDelegate = new ObservableDelegate(this, tags, tags);
    }

    @Override
    public void buildModels() {
        // No row key is set here, unlike in the other controllers of this package.
        for (PerformerTag tag : getTags()) {
            TagFilterModel model = new TagFilterModel();
            model.description(tag.tag);
            model.performerTag(tag);
            model.clickListener(onTagSelected);
            model.showRemoveButton(showRemoveButton);

            add(model);
        }
    }


    public final SortedSet<PerformerTag> getTags() {
        return (SortedSet) tagsDelegate.b(this, $$delegatedProperties[0]);
    }

    public final void setTags(SortedSet<PerformerTag> tags) {
        // Null is rejected; pass an empty set to clear all rows.
        j.e(tags, "<set-?>");
        tagsDelegate.a(this, $$delegatedProperties[0], tags);
    }
}
