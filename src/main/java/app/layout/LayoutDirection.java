/*
 * Value class that pairs a horizontal and a vertical layout direction. Its equality, hash code and
 * text form are all based on both fields.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutDirection {

	public final HorizontalDirection horizontal;
	public final VerticalDirection vertical;

	public LayoutDirection(HorizontalDirection horizontal, VerticalDirection vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	/**
	 * Only the horizontal field is checked, so a null horizontal reports false.
	 */
	public final boolean isRightToLeft() {
		return horizontal == HorizontalDirection.RIGHT_TO_LEFT;
	}

	public enum HorizontalDirection {
		LEFT_TO_RIGHT,
		RIGHT_TO_LEFT
	}

	public enum VerticalDirection {
		TOP_TO_BOTTOM,
		BOTTOM_TO_TOP
	}

	@Override public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof LayoutDirection) {
				LayoutDirection other = (LayoutDirection) o;
				// Intrinsics.areEqual compares null-safely, so two instances whose matching fields
				// are both null count as equal.
				if (Intrinsics.areEqual(this.horizontal, other.horizontal)
						&& Intrinsics.areEqual(this.vertical, other.vertical)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		HorizontalDirection horizontal = this.horizontal;
		// Combines the fields as 31 times the horizontal hash plus the vertical hash, using 0 for
		// a null field, which keeps it consistent with equals.
		int result = (horizontal != null ? horizontal.hashCode() : 0) * 31;
		VerticalDirection vertical = this.vertical;
		return result + (vertical != null ? vertical.hashCode() : 0);
	}

	@Override public String toString() {
		StringBuilder sb = new StringBuilder("LayoutDirection(horizontal=");
		sb.append(this.horizontal);
		sb.append(", vertical=");
		sb.append(this.vertical);
		sb.append(")");
		return sb.toString();
	}
}
