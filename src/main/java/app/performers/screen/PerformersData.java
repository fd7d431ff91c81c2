package app.performers.screen;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;

import cz.alrenex.a4e.screens.base.epoxy.DataWithGroups;
import app.filter.model.PerformerTag;

import java.util.List;
import java.util.SortedSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state for the performer list: the groups, the performers, the available filter
 * tags and whether the filter button shows.
 */
public final class PerformersData implements DataWithGroups {

    public final List<Group> groups;
    public final List<Performer> performers;
    public final SortedSet<PerformerTag> filterTags;
    public final boolean showFilterButton;

    public PerformersData(List<Group> groups, List<Performer> performers, SortedSet<PerformerTag> filterTags, boolean showFilterButton) {
        // All three collections are required non-null; only showFilterButton is a primitive.
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(performers, "performers");
        Intrinsics.checkNotNullParameter(filterTags, "filterTags");
        this.groups = groups;
        this.performers = performers;
        this.filterTags = filterTags;
        this.showFilterButton = showFilterButton;
    }

    @Override
    public List<Group> getGroups() {
        return this.groups;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PerformersData) {
                PerformersData other = (PerformersData) object;
                // All four fields take part, so any change in the lists, the tags or the flag
                // makes the state unequal.
                if (Intrinsics.areEqual(this.groups, other.groups) && Intrinsics.areEqual(this.performers, other.performers) && Intrinsics.areEqual(this.filterTags, other.filterTags) && this.showFilterButton == other.showFilterButton) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("PerformersData(groups=").append(this.groups).append(", performers=").append(this.performers).append(", filterTags=").append(this.filterTags).append(", showFilterButton=").append(this.showFilterButton).append(")").toString();
    }

    @Override
    public int hashCode() {
        List<Group> list = this.groups;
        int n = (list != null ? list.hashCode() : 0) * 31;
        List<Performer> list2 = this.performers;
        int n2 = (n + (list2 != null ? list2.hashCode() : 0)) * 31;
        SortedSet<PerformerTag> set = this.filterTags;
        int n3 = (n2 + (set != null ? set.hashCode() : 0)) * 31;
        int n4 = this.showFilterButton ? 1 : 0;
        // Normalises the flag to 0 or 1; n4 is already one of those, so the branch never changes
        // the value.
        if (n4 != 0) {
            n4 = 1;
        }
        return n3 + n4;
    }
}
