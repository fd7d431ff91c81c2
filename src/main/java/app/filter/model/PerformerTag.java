/*
 * Immutable value pairing a tag string with whether it is in the current selection. Equality and
 * hash use both fields, so the same tag selected and unselected are different values.
 */
package app.filter.model;

import kotlin.jvm.internal.Intrinsics;

public final class PerformerTag {
    public final String tag;
    public final boolean isSelected;

    public PerformerTag(String tag, boolean isSelected) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PerformerTag) {
                PerformerTag otherTag = (PerformerTag) other;
                // Both the tag text and the selection flag must match for two instances to be
                // equal.
                if (Intrinsics.areEqual(this.tag, otherTag.tag) && this.isSelected == otherTag.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        int tagHash = tag != null ? tag.hashCode() : 0;
        int selectedHash = this.isSelected ? 1 : 0;

        // Standard 31-multiplier combination. For tag "a" (hash 97) when selected: 97 * 31 + 1 =
        // 3008.
        return tagHash * 31 + selectedHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PerformerTag(tag=").append(this.tag).append(", isSelected=");
        builder.append(this.isSelected).append(")");
        return builder.toString();
    }
}
