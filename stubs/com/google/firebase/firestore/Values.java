/* Part of the Firestore stand-in (not served here): the stored value forms (null, Boolean, Long, Double, String, Timestamp, GeoPoint, List, Map), their conversion from app values, their order, and how writes and field values change them. */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {

    private Values() {
    }

    /** Converts a value the app passes in to its stored form; FieldValue sentinels are kept. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof GeoPoint || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            return normalizeMap((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return normalizeList((Collection<?>) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        return ClassMapper.serialize(value);
    }

    static Map<String, Object> normalizeMap(Map<?, ?> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Maps with non-string keys are not supported: " + entry.getKey());
            }
            result.put((String) entry.getKey(), normalize(entry.getValue()));
        }
        return result;
    }

    static List<Object> normalizeList(Collection<?> list) {
        List<Object> result = new ArrayList<>();
        for (Object element : list) {
            result.add(normalize(element));
        }
        return result;
    }

    /** A copy whose maps and lists the caller may change. */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                result.add(copy(element));
            }
            return result;
        }
        return value;
    }

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    /** The value at a field path, or null when a segment is missing. */
    static Object get(Map<String, Object> data, List<String> path) {
        Object current = data;
        for (String segment : path) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    static boolean contains(Map<String, Object> data, List<String> path) {
        Object current = data;
        for (String segment : path) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return true;
    }

    /** The document after set(), with or without merge; FieldValue sentinels apply to the stored values. */
    static Map<String, Object> set(Map<String, Object> stored, Map<String, Object> data, boolean merge) {
        Map<String, Object> result = merge && stored != null ? copyMap(stored) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            put(result, entry.getKey(), entry.getValue(), merge);
        }
        return result;
    }

    /** The document after update(); the keys are dot-separated field paths. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> update(Map<String, Object> stored, Map<String, Object> data) {
        Map<String, Object> result = copyMap(stored);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            List<String> path = FieldPath.fromDotSeparatedPath(entry.getKey()).segments;
            Map<String, Object> parent = result;
            for (String segment : path.subList(0, path.size() - 1)) {
                Object child = parent.get(segment);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(segment, child);
                }
                parent = (Map<String, Object>) child;
            }
            put(parent, path.get(path.size() - 1), entry.getValue(), false);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> target, String key, Object value, boolean merge) {
        if (value instanceof FieldValue) {
            transform(target, key, (FieldValue) value);
        } else if (value instanceof Map) {
            Object stored = merge ? target.get(key) : null;
            Map<String, Object> child = stored instanceof Map ? (Map<String, Object>) stored : new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                put(child, entry.getKey(), entry.getValue(), merge);
            }
            target.put(key, child);
        } else {
            target.put(key, copy(value));
        }
    }

    @SuppressWarnings("unchecked")
    private static void transform(Map<String, Object> target, String key, FieldValue fieldValue) {
        Object stored = target.get(key);
        // A delete inside a non-merging set() just drops the key here; Firestore rejects
        // FieldValue.delete() outside update() and merging set().
        if (fieldValue instanceof FieldValue.Delete) {
            target.remove(key);
        } else if (fieldValue instanceof FieldValue.Increment) {
            long operand = ((FieldValue.Increment) fieldValue).operand;
            if (stored instanceof Long) {
                // Long addition wraps on overflow here; Firestore clamps an integer increment at
                // the long range instead.
                target.put(key, (Long) stored + operand);
            } else if (stored instanceof Double) {
                target.put(key, (Double) stored + operand);
            } else {
                target.put(key, operand);
            }
        } else {
            List<Object> array = stored instanceof List ? (List<Object>) copy(stored) : new ArrayList<>();
            if (fieldValue instanceof FieldValue.ArrayUnion) {
                for (Object element : ((FieldValue.ArrayUnion) fieldValue).elements) {
                    if (indexOf(array, element) < 0) {
                        array.add(copy(element));
                    }
                }
            } else {
                for (Object element : ((FieldValue.ArrayRemove) fieldValue).elements) {
                    for (int i = indexOf(array, element); i >= 0; i = indexOf(array, element)) {
                        array.remove(i);
                    }
                }
            }
            target.put(key, array);
        }
    }

    private static int indexOf(List<Object> array, Object element) {
        for (int i = 0; i < array.size(); i++) {
            if (equal(array.get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    static boolean equal(Object a, Object b) {
        return typeOrder(a) == typeOrder(b) && compare(a, b) == 0;
    }

    /** Firestore's order of values: by type first, then by value. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        if (byType != 0 || a == null) {
            return byType;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return ((Long) a).compareTo((Long) b);
            }
            // Double.compare ranks NaN above every number, whereas Firestore sorts NaN before all
            // other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof GeoPoint) {
            return ((GeoPoint) a).compareTo((GeoPoint) b);
        }
        if (a instanceof List) {
            Iterator<Object> left = ((List<Object>) a).iterator();
            Iterator<Object> right = ((List<Object>) b).iterator();
            while (left.hasNext() && right.hasNext()) {
                int byElement = compare(left.next(), right.next());
                if (byElement != 0) {
                    return byElement;
                }
            }
            return Boolean.compare(left.hasNext(), right.hasNext());
        }
        Iterator<Map.Entry<String, Object>> left = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
        Iterator<Map.Entry<String, Object>> right = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
        while (left.hasNext() && right.hasNext()) {
            Map.Entry<String, Object> l = left.next();
            Map.Entry<String, Object> r = right.next();
            int byEntry = l.getKey().compareTo(r.getKey());
            if (byEntry == 0) {
                byEntry = compare(l.getValue(), r.getValue());
            }
            if (byEntry != 0) {
                return byEntry;
            }
        }
        return Boolean.compare(left.hasNext(), right.hasNext());
    }

    /**
     * There is no rank for bytes or references here; Firestore places those between strings and
     * geopoints.
     */
    private static int typeOrder(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof Timestamp) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        } else if (value instanceof GeoPoint) {
            return 5;
        } else if (value instanceof List) {
            return 6;
        }
        return 7;
    }
}
