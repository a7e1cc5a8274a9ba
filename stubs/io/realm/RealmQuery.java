/*
 * Evaluates a query by scanning every stored object of the class on each find and testing it
 * against the predicate built from the group stack; Realm runs queries in its native engine
 * instead.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's io.realm.RealmQuery: conditions on the fields of a stored class, run
 * over the objects of the store. A field name may be a path through links and lists
 * ("modules.course", "downloadedBy.val"); a condition on a path holds when it holds for any value
 * the path reaches. Conditions are joined by AND; or() starts an alternative within the current
 * group; not() negates the next condition or group.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addValueCondition(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addValueCondition(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addValueCondition(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addValueCondition(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return addIn(fieldName, values);
    }

    /** Substring match, as Realm's contains on a string field. */
    public RealmQuery<E> contains(String fieldName, String value) {
        return addValueCondition(fieldName, v -> v instanceof String && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return addCondition(object -> values(object, fieldName).contains(null));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return addCondition(object -> values(object, fieldName).stream().anyMatch(v -> v != null));
    }

    /** An empty string or list; a list field never set counts as empty. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return addCondition(object -> isEmptyValue(object, fieldName));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return addCondition(object -> !isEmptyValue(object, fieldName));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return addValueCondition(fieldName, v -> {
            Integer c = compare(v, value);
            return c != null && c > 0;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return addValueCondition(fieldName, v -> {
            Integer c = compare(v, value);
            return c != null && c > 0;
        });
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return addValueCondition(fieldName, v -> {
            Integer c = compare(v, value);
            return c != null && c < 0;
        });
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return addValueCondition(fieldName, v -> {
            Integer c = compare(v, value);
            return c != null && c < 0;
        });
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced endGroup(): no group is open.");
        }
        Group group = groups.pop();
        Predicate<E> condition = group.toPredicate();
        groups.peek().add(group.negated ? condition.negate() : condition);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- order

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order, as in Realm. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // A path through a list sorts by its first value here, whereas Realm rejects sorting
        // through a to-many link.
        Comparator<E> byField = (a, b) -> compareForSort(first(a, fieldName), first(b, fieldName));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    // ---- finds

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The results are a fixed list taken when findAll runs, unlike Realm's RealmResults, which
        // are live and follow later writes.
        return new RealmResults<>(realm, run());
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return run().size();
    }

    // ---- evaluation

    private List<E> run() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup(): a group is still open.");
        }
        Predicate<E> condition = groups.peek().toPredicate();
        List<E> found = new ArrayList<>();
        for (RealmModel object : realm.store.objects(RealmStore.className(clazz))) {
            @SuppressWarnings("unchecked") E candidate = (E) object;
            if (condition.test(candidate)) {
                found.add(candidate);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    private RealmQuery<E> addValueCondition(String fieldName, Predicate<Object> test) {
        // Field names and value types are checked only when the query runs and tests an object. A
        // wrong name gives no error on an empty table, and a value of another type simply fails to
        // match, whereas Realm throws IllegalArgumentException when the condition is added.
        return addCondition(object -> values(object, fieldName).stream().anyMatch(test));
    }

    private RealmQuery<E> addIn(String fieldName, Object[] values) {
        List<Object> accepted = values == null ? new ArrayList<>() : Arrays.asList(values);
        return addValueCondition(fieldName, v -> accepted.stream().anyMatch(a -> equal(v, a)));
    }

    private RealmQuery<E> addCondition(Predicate<E> condition) {
        groups.peek().add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    private boolean isEmptyValue(E object, String fieldName) {
        for (Object value : values(object, fieldName)) {
            if (value == null) {
                return true;
            }
            if (value instanceof String && ((String) value).isEmpty()) {
                return true;
            }
            if (value instanceof Collection && ((Collection<?>) value).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The values a field path reaches from an object. Intermediate lists fan out; a list at the
     * end of the path is returned whole (for isEmpty), its elements when a further step follows.
     */
    static List<Object> values(Object object, String fieldPath) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] steps = fieldPath.split("\\.");
        for (int i = 0; i < steps.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object holder : current) {
                if (holder == null) {
                    next.add(null);
                    continue;
                }
                Field field = RealmStore.field(holder.getClass(), steps[i]);
                Object value = RealmStore.get(field, holder);
                if (value instanceof RealmList && i < steps.length - 1) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object first(Object object, String fieldPath) {
        List<Object> values = values(object, fieldPath);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean equal(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored.equals(value);
    }

    /** Compares a stored value with a query value; null when they have no order (a null value). */
    private static Integer compare(Object stored, Object value) {
        if (stored instanceof Date && value instanceof Date) {
            return ((Date) stored).compareTo((Date) value);
        }
        if (stored instanceof Number && value instanceof Number) {
            return Long.compare(((Number) stored).longValue(), ((Number) value).longValue());
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareForSort(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private final class Group {
        final boolean negated;
        final List<List<Predicate<E>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<E> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        Predicate<E> toPredicate() {
            List<List<Predicate<E>>> all = new ArrayList<>(alternatives);
            return object -> all.stream().anyMatch(conditions -> conditions.stream().allMatch(c -> c.test(object)));
        }
    }
}
