/*
 * Each condition becomes a Java predicate over the values read along a property path. Results are
 * computed by walking the store's rows on the calling thread, not by Realm's native query engine.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stands in for io.realm.RealmQuery, evaluated in memory over the model objects of a {@link RealmStore}
 * (property names resolve as its top comment says). Conditions are ANDed; or() starts a new alternative
 * of the current group (AND binds tighter), beginGroup()/endGroup() nest, not() negates the next
 * condition or group. Each condition is also reachable by the R8 names the code calls.
 */
public class RealmQuery<E> {

    /** The Realm; field {@code c} is the core query that the code adds a raw condition to. */
    public final BaseRealm b;
    public final TableQuery c;
    private final Class<E> clazz;
    private final Supplier<List<Object>> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Object[]> sorts = new ArrayList<>();
    private long limit = -1;

    private static final class Group {
        final List<List<Predicate<Object>>> any = new ArrayList<>();
        boolean negated;
        boolean negateNext;

        Group() {
            any.add(new ArrayList<>());
        }

        boolean test(Object o) {
            boolean hit = false;
            for (List<Predicate<Object>> all : any) {
                if (all.isEmpty() && any.size() > 1) continue;
                boolean ok = true;
                for (Predicate<Object> p : all) {
                    if (!p.test(o)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    hit = true;
                    break;
                }
            }
            return hit != negated;
        }
    }

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, () -> realm.store.all(clazz));
    }

    RealmQuery(BaseRealm realm, Supplier<List<Object>> base) {
        this(realm, null, base);
    }

    private RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<Object>> base) {
        this.b = realm;
        this.clazz = clazz;
        this.base = base;
        this.c = new TableQuery((path, value) -> add(path, v -> RealmStore.compare(v, value) <= 0 && v != null));
        groups.push(new Group());
    }

    // ---- conditions

    private RealmQuery<E> add(String path, Predicate<Object> test) {
        String[] parts = path.split("\\.");
        Predicate<Object> p = o -> {
            List<Object> values = new ArrayList<>();
            RealmStore.values(o, parts, 0, values);
            for (Object v : values) {
                if (test.test(v)) return true;
            }
            return false;
        };
        return add(p);
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        if (g.negateNext) {
            p = p.negate();
            g.negateNext = false;
        }
        g.any.get(g.any.size() - 1).add(p);
        return this;
    }

    private static boolean same(Object v, Object value, Case casing) {
        if (value == null) return v == null;
        if (v instanceof String && value instanceof String && casing == Case.INSENSITIVE) {
            return ((String) v).equalsIgnoreCase((String) value);
        }
        return v != null && RealmStore.compare(v, value) == 0;
    }

    private static String fold(Object s, Case casing) {
        return s == null ? null : casing == Case.INSENSITIVE ? s.toString().toLowerCase(Locale.ROOT) : s.toString();
    }

    private static Case of(h casing) {
        return casing == h.INSENSITIVE ? Case.INSENSITIVE : Case.SENSITIVE;
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return add(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return add(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return add(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> l(String field, String value, Case casing) {
        return equalTo(field, value, casing);
    }

    public RealmQuery<E> l(String field, String value, h casing) {
        return equalTo(field, value, of(casing));
    }

    public RealmQuery<E> k(String field, String value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> j(String field, Long value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> i(String field, Boolean value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return add(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> F(String field, String value) {
        return notEqualTo(field, value);
    }

    /** notEqualTo("id", id): every other object of the class. */
    public RealmQuery<E> E(long id) {
        return add("id", v -> !same(v, id, Case.SENSITIVE));
    }

    public RealmQuery<E> isNull(String field) {
        return add(field, v -> v == null);
    }

    public RealmQuery<E> y(String field) {
        return isNull(field);
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, v -> v != null);
    }

    public RealmQuery<E> x(String field) {
        return isNotNull(field);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return add(field, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> q(String field, Date value) {
        return greaterThanOrEqualTo(field, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return add(field, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> C(String field, Date value) {
        return lessThanOrEqualTo(field, value);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return add(field, v -> v != null && RealmStore.compare(v, value) < 0);
    }

    /** Lines that return others: lessThan("quantity", 0). */
    public RealmQuery<E> A() {
        return lessThan("quantity", 0);
    }

    /** Reversal lines: lessThan("quantity", 0). */
    public RealmQuery<E> z() {
        return lessThan("quantity", 0);
    }

    /** Serial slots not filled in: isEmpty("number"). */
    public RealmQuery<E> w() {
        return equalTo("number", "");
    }

    /** Payment types without their own discount: equalTo("discount", value). */
    public RealmQuery<E> h(double value) {
        return equalTo("discount", value);
    }

    /** in("code", codes). */
    public RealmQuery<E> t(String[] codes) {
        return in("code", codes, Case.SENSITIVE);
    }

    /** News carrying a tag: contains("tags", tag). */
    public RealmQuery<E> c(String tag) {
        return contains("tags", tag, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        String part = fold(value, casing);
        return add(field, v -> v != null && fold(v, casing).contains(part));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> d(String field, String value, Case casing) {
        return contains(field, value, casing);
    }

    public RealmQuery<E> d(String field, String value, h casing) {
        return contains(field, value, of(casing));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return add(field, v -> v != null && v.toString().startsWith(value));
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return add(field, v -> {
            for (Long value : values) {
                if (same(v, value, Case.SENSITIVE)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> r(String field, Long[] values) {
        return in(field, values);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return add(field, v -> {
            for (String value : values) {
                if (same(v, value, casing)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> s(String field, String[] values, Case casing) {
        return in(field, values, casing);
    }

    // ---- groups

    public RealmQuery<E> beginGroup() {
        Group outer = groups.peek();
        Group g = new Group();
        g.negated = outer.negateNext;
        outer.negateNext = false;
        groups.push(g);
        return this;
    }

    public RealmQuery<E> b() {
        return beginGroup();
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subgroup not started. Did you forget to call beginGroup()?");
        }
        Group g = groups.pop();
        return add(g::test);
    }

    public RealmQuery<E> g() {
        return endGroup();
    }

    public RealmQuery<E> or() {
        groups.peek().any.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> G() {
        return or();
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> a() {
        return and();
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> D() {
        return not();
    }

    // ---- order and limit

    public RealmQuery<E> sort(String field, Sort order) {
        sorts.add(new Object[]{field.split("\\."), order == Sort.ASCENDING});
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> I(String field, Sort order) {
        return sort(field, order);
    }

    public RealmQuery<E> I(String field, d1_2 order) {
        return sort(field, order == d1_2.ASCENDING ? Sort.ASCENDING : Sort.DESCENDING);
    }

    public RealmQuery<E> H(String field) {
        return sort(field);
    }

    public RealmQuery<E> J(String field1, Sort order1, String field2, Sort order2) {
        return sort(field1, order1).sort(field2, order2);
    }

    public RealmQuery<E> J(String field1, d1_2 order1, String field2, d1_2 order2) {
        return I(field1, order1).I(field2, order2);
    }

    /**
     * A negative count means no limit and zero gives empty results, whereas Realm rejects any
     * count below 1 with IllegalArgumentException.
     */
    public RealmQuery<E> limit(long count) {
        limit = count;
        return this;
    }

    /** Price limits a quantity reaches: lessThanOrEqualTo("minimalQuantity", quantity). */
    public RealmQuery<E> B(long quantity) {
        return add("minimalQuantity", v -> v != null && RealmStore.compare(v, quantity) <= 0);
    }

    // ---- results

    /** The query as it is now (later conditions don't change it): matching objects, sorted, cut to the limit. */
    private Supplier<List<Object>> evaluator() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group root = new Group();
        root.any.clear();
        for (List<Predicate<Object>> all : groups.peek().any) root.any.add(new ArrayList<>(all));
        Comparator<Object> order = null;
        for (Object[] s : sorts) {
            String[] path = (String[]) s[0];
            Comparator<Object> one = (x, y) -> RealmStore.compare(first(x, path), first(y, path));
            if (!(Boolean) s[1]) one = one.reversed();
            order = order == null ? one : order.thenComparing(one);
        }
        Comparator<Object> sorted = order;
        long max = limit;
        return () -> {
            b.e();
            List<Object> out = new ArrayList<>();
            for (Object o : base.get()) {
                if (root.test(o)) out.add(o);
            }
            if (sorted != null) out.sort(sorted);
            return max >= 0 && out.size() > max ? new ArrayList<>(out.subList(0, (int) max)) : out;
        };
    }

    private List<Object> rows() {
        return evaluator().get();
    }

    private static Object first(Object o, String[] path) {
        List<Object> values = new ArrayList<>();
        RealmStore.values(o, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    public a1_2<E> findAll() {
        return new a1_2<>(b, new OsResults(evaluator(), () -> b.store.version), clazz);
    }

    public a1_2<E> m() {
        return findAll();
    }

    /** findAllAsync: the same live results, whose listeners also get the INITIAL notification. */
    public a1_2<E> findAllAsync() {
        // Runs at once on the calling thread and needs no Looper, whereas Realm's findAllAsync
        // runs the query in the background and throws on a thread without a Looper.
        a1_2<E> results = findAll();
        results.loaded = false;
        return results;
    }

    public a1_2<E> n() {
        return findAllAsync();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> rows = rows();
        return rows.isEmpty() ? null : (E) rows.get(0);
    }

    public E o() {
        return findFirst();
    }

    /** findFirstAsync: the first row, whose listeners also get the initial notification. */
    public E findFirstAsync() {
        // Gives null when nothing matches, whereas Realm's findFirstAsync always returns an object
        // that stays empty until it is loaded. Here the query also runs synchronously.
        E first = findFirst();
        if (first instanceof v0_2) ((v0_2) first).loaded = false;
        return first;
    }

    public E p() {
        return findFirstAsync();
    }

    public long count() {
        return rows().size();
    }

    public long e() {
        return count();
    }

    /** sum: a Decimal128 for Decimal128 fields, a Double for floating ones, else a Long. */
    public Number sum(String field) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        boolean decimal = false;
        boolean floating = false;
        boolean integral = false;
        String[] path = field.split("\\.");
        for (Object o : rows()) {
            List<Object> values = new ArrayList<>();
            RealmStore.values(o, path, 0, values);
            for (Object v : values) {
                if (v == null) continue;
                decimal |= v instanceof org.bson.types.Decimal128;
                floating |= v instanceof Double || v instanceof Float;
                integral = true;
                total = total.add((java.math.BigDecimal) RealmStore.norm(v));
            }
        }
        Class<?> type = clazz == null || path.length > 1 ? null : RealmStore.type(clazz, field);
        // With nothing summed and no declared type (a list's query), the sum is the Decimal128 the code casts to.
        if (decimal || type == org.bson.types.Decimal128.class || (type == null && !integral)) {
            return new org.bson.types.Decimal128(total);
        }
        if (floating || type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return total.doubleValue();
        }
        return total.longValue();
    }

    public Number L(String field) {
        return sum(field);
    }
}
