/* Stand-in for com.google.firebase.firestore.Query (Firestore, not served here): filters (equal, array-contains, in), order and limit over one collection's documents, read once or listened to. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Operator {
        EQUAL,
        ARRAY_CONTAINS,
        IN
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return whereEqualTo(FieldPath.fromDotSeparatedPath(field), value);
    }

    public Query whereEqualTo(FieldPath fieldPath, Object value) {
        return where(new Filter(fieldPath, Operator.EQUAL, Values.normalize(value)));
    }

    /**
     * Several array-contains filters may be chained here, while Firestore throws for more than one
     * in a query.
     */
    public Query whereArrayContains(String field, Object value) {
        return where(new Filter(FieldPath.fromDotSeparatedPath(field), Operator.ARRAY_CONTAINS, Values.normalize(value)));
    }

    /**
     * Takes any list, even an empty one, unlike Firestore, which throws for an empty or over-long
     * list of values.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        return where(new Filter(FieldPath.fromDotSeparatedPath(field), Operator.IN, Values.normalize(values)));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> newOrders = new ArrayList<>(orders);
        newOrders.add(new Order(FieldPath.fromDotSeparatedPath(field), direction));
        return new Query(firestore, collectionPath, filters, newOrders, limit);
    }

    /**
     * Any value is accepted and a negative one means no limit; Firestore throws for a limit that
     * is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    /**
     * The result is set before the task is returned, so the task is already complete; Firestore's
     * get() completes asynchronously.
     */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        source.setResult(firestore.read(this));
        return source.getTask();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(() -> firestore.read(this), listener);
    }

    private Query where(Filter filter) {
        List<Filter> newFilters = new ArrayList<>(filters);
        newFilters.add(filter);
        return new Query(firestore, collectionPath, newFilters, orders, limit);
    }

    /** Runs the query over the stored documents (document path to fields). */
    QuerySnapshot run(Map<String, Map<String, Object>> documents) {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            String path = document.getKey();
            if (path.lastIndexOf('/') == collectionPath.length() && path.startsWith(collectionPath + "/")
                    && matches(path, document.getValue())) {
                matches.add(new QueryDocumentSnapshot(firestore, path, document.getValue()));
            }
        }
        Direction lastDirection = orders.isEmpty() ? Direction.ASCENDING : orders.get(orders.size() - 1).direction;
        Collections.sort(matches, (Comparator<DocumentSnapshot>) (a, b) -> {
            for (Order order : orders) {
                int byField = Values.compare(value(a, order.fieldPath), value(b, order.fieldPath));
                if (byField != 0) {
                    return order.direction == Direction.ASCENDING ? byField : -byField;
                }
            }
            int byId = a.getId().compareTo(b.getId());
            return lastDirection == Direction.ASCENDING ? byId : -byId;
        });
        if (limit >= 0 && matches.size() > limit) {
            matches = new ArrayList<>(matches.subList(0, (int) limit));
        }
        return new QuerySnapshot(matches);
    }

    @SuppressWarnings("unchecked")
    private boolean matches(String path, Map<String, Object> data) {
        DocumentSnapshot document = new DocumentSnapshot(firestore, path, data);
        for (Order order : orders) {
            if (!has(document, order.fieldPath)) {
                return false;
            }
        }
        for (Filter filter : filters) {
            if (!has(document, filter.fieldPath)) {
                return false;
            }
            Object value = value(document, filter.fieldPath);
            boolean match = false;
            switch (filter.operator) {
                case EQUAL:
                    match = Values.equal(value, filter.value);
                    break;
                case ARRAY_CONTAINS:
                    match = value instanceof List && contains((List<Object>) value, filter.value);
                    break;
                case IN:
                    match = contains((List<Object>) filter.value, value);
                    break;
            }
            if (!match) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(List<Object> list, Object value) {
        for (Object element : list) {
            if (Values.equal(element, value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(DocumentSnapshot document, FieldPath fieldPath) {
        return fieldPath.isDocumentId() || Values.contains(document.data, fieldPath.segments);
    }

    private static Object value(DocumentSnapshot document, FieldPath fieldPath) {
        return fieldPath.isDocumentId() ? document.getId() : Values.get(document.data, fieldPath.segments);
    }

    private static final class Filter {
        final FieldPath fieldPath;
        final Operator operator;
        final Object value;

        Filter(FieldPath fieldPath, Operator operator, Object value) {
            this.fieldPath = fieldPath;
            this.operator = operator;
            this.value = value;
        }
    }

    private static final class Order {
        final FieldPath fieldPath;
        final Direction direction;

        Order(FieldPath fieldPath, Direction direction) {
            this.fieldPath = fieldPath;
            this.direction = direction;
        }
    }
}
