/* Stand-in for com.google.firebase.firestore.FieldValue (Firestore, not served here): sentinels for set()/update() that delete a field, add to or remove from an array, or add to a number. */
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    FieldValue() {
    }

    public static FieldValue delete() {
        return new Delete();
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Values.normalizeList(Arrays.asList(elements)));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new ArrayRemove(Values.normalizeList(Arrays.asList(elements)));
    }

    /**
     * Only the long overload; Firestore also has increment(double).
     */
    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    static final class Delete extends FieldValue {
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }
    }

    static final class ArrayRemove extends FieldValue {
        final List<Object> elements;

        ArrayRemove(List<Object> elements) {
            this.elements = elements;
        }
    }

    static final class Increment extends FieldValue {
        final long operand;

        Increment(long operand) {
            this.operand = operand;
        }
    }
}
