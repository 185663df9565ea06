// Stand-in for Realm's io.realm.RealmQuery: conditions on the stored fields of one model class
// (Java field names, joined with AND) and a sort order, evaluated on the rows the caller's thread
// sees. As in Realm, a field that is not stored or a value of the wrong type is rejected, integer
// fields compare by value whatever their Java width, and null sorts before any value.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm mRealm;
    private final ModelSchema mSchema;
    private final List<Predicate<RealmStore.Row>> mConditions = new ArrayList<>();
    private Comparator<RealmStore.Row> mOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mSchema = ModelSchema.of(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value, Boolean.class);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value, Class<?> kind) {
        mRealm.checkOpen();
        // Only a direct field name resolves here, so a dotted path through a linked object is
        // rejected as an unknown field, whereas Realm accepts such paths in queries.
        Field field = mSchema.field(fieldName);
        Class<?> type = field.getType();
        boolean matches = kind == Long.class ? ModelSchema.isIntegral(type)
                : kind == Boolean.class ? type == boolean.class || type == Boolean.class
                : type == kind;
        if (!matches) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + kind.getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        final String name = field.getName();
        if (kind == Long.class) {
            final Long expected = value == null ? null : ((Number) value).longValue();
            mConditions.add(row -> {
                Object stored = row.values.get(name);
                return Objects.equals(stored == null ? null : ((Number) stored).longValue(), expected);
            });
        } else {
            mConditions.add(row -> Objects.equals(row.values.get(name), value));
        }
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        mRealm.checkOpen();
        Field field = mSchema.field(fieldName);
        Class<?> type = field.getType();
        if (!(type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class
                || type == String.class || type == Date.class)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': sort is not supported on fields of type "
                    + type.getSimpleName() + ".");
        }
        final String name = field.getName();
        Comparator<RealmStore.Row> order = (a, b) -> compare(a.values.get(name), b.values.get(name));
        mOrder = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && !(a instanceof Double || a instanceof Float)) {
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private List<RealmStore.Row> matchingRows() {
        mRealm.checkOpen();
        List<RealmStore.Row> rows = new ArrayList<>();
        for (RealmStore.Row row : mRealm.store.view().rows(mSchema.type)) {
            boolean matches = true;
            for (Predicate<RealmStore.Row> condition : mConditions) {
                if (!condition.test(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                rows.add(row);
            }
        }
        if (mOrder != null) {
            rows.sort(mOrder);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        Map<RealmStore.Ref, Object> made = new HashMap<>();
        List<E> objects = new ArrayList<>();
        for (RealmStore.Row row : matchingRows()) {
            objects.add((E) mRealm.store.view().get(new RealmStore.Ref(mSchema.type, row.id), made, mRealm));
        }
        return new RealmResults<>(objects);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<RealmStore.Row> rows = matchingRows();
        if (rows.isEmpty()) {
            return null;
        }
        return (E) mRealm.store.view().get(new RealmStore.Ref(mSchema.type, rows.get(0).id), new HashMap<>(), mRealm);
    }

    public long count() {
        return matchingRows().size();
    }
}
