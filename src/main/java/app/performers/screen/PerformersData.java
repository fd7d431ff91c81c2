/*
 * Immutable value holding what the performers screen shows: groups, performers, a sorted set of
 * filter tags and whether a filter button appears. The constructor rejects null for the three
 * collections, and getGroups exposes the groups list to satisfy DataWithGroups. equals and
 * hashCode use all four fields, so two instances built from equal collections and the same flag
 * are interchangeable.
 */
package app.performers.screen;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;

import cz.alrenex.a4e.screens.base.epoxy.DataWithGroups;
import app.filter.model.PerformerTag;

import java.util.List;
import java.util.SortedSet;

import kotlin.jvm.internal.Intrinsics;

public final class PerformersData implements DataWithGroups {

    public final List<Group> groups;
    public final List<Performer> performers;
    /**
     * Equality with another instance follows the Set contract, so it depends on which tags are
     * present and not on their order.
     */
    public final SortedSet<PerformerTag> filterTags;
    public final boolean showFilterButton;

    public PerformersData(List<Group> groups, List<Performer> performers, SortedSet<PerformerTag> filterTags, boolean showFilterButton) {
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
                // Each collection is compared by content through its own equals, so equal lists
                // held in different list objects still match.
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
        List<Group> groups = this.groups;
        int groupsPart = (groups != null ? groups.hashCode() : 0) * 31;
        List<Performer> performers = this.performers;
        int performersPart = (groupsPart + (performers != null ? performers.hashCode() : 0)) * 31;
        SortedSet<PerformerTag> filterTags = this.filterTags;
        int tagsPart = (performersPart + (filterTags != null ? filterTags.hashCode() : 0)) * 31;
        int flagPart = this.showFilterButton ? 1 : 0;
        // Normalises the flag to 0 or 1; flagPart is already one of those, so the branch never
        // changes the value.
        if (flagPart != 0) {
            flagPart = 1;
        }
        // The result is ((g*31 + p)*31 + t)*31 + f for the three collection hashes and the flag;
        // for example, g=1, p=2, t=3 and a shown button give ((31+2)*31+3)*31+1 = 31807.
        return tagsPart + flagPart;
    }
}
