package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for the Realm object store (the native core that io.realm runs on): one in-memory store per
 * configuration name, shared by every thread. The store holds the model objects themselves: a managed
 * object is the model instance (a {@link v0_2} whose {@code store} field points here), so its accessors
 * read its own fields.
 *
 * Property names: a schema property name "foo" on a model resolves, for reading, to the model's public
 * plain accessor realmGet$foo() when it has one (so reads and query paths don't create links), else its
 * getter getFoo() or isFoo() (inherited ones too), and for writing (e.g. the primary key given to
 * createObject) to its public setFoo(x); failing that, to a declared field named foo of any visibility in
 * the class or its superclasses (by reflection). A dotted path ("tracking.kitchenNotify") follows links;
 * where a RealmList lies on the path, the condition matches if ANY element matches. The primary key of a
 * class is the property named by a field annotated {@link PrimaryKey}, else "id" when the class has that
 * property, else the class has none.
 *
 * Persisted fields are the non-static, non-transient fields declared below {@link v0_2}; a field typed as a
 * v0_2 subclass is a link, one typed p0/RealmList a list. createObject and the copies use the model's
 * no-argument constructor (any visibility); copies walk the persisted fields (links and lists deeply).
 * Deleting an object removes it from the links and lists that hold it; at commit, unmanaged objects that
 * setters linked from managed ones are copied in (copyToRealmOrUpdate), as Realm's accessors do.
 * Writes go through one lock per store; every change bumps the version that live results compare
 * against, and each commit posts change notifications to the Looper of each listener's thread. Setter
 * writes on managed objects can't be seen as they happen: commits compare field fingerprints to find
 * modified objects. Cancelling a transaction restores which objects are stored, not field values.
 */
final class RealmStore {

    static final Map<String, RealmStore> STORES = new HashMap<>();

    final RealmConfiguration config;
    final ReentrantLock lock = new ReentrantLock();
    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final Map<Thread, g0_2> instances = new ConcurrentHashMap<>();
    final List<Watch> watches = new CopyOnWriteArrayList<>();
    /** Classes declared by schema changes (migrations), by name. */
    final Map<String, RealmObjectSchema> schemas = new LinkedHashMap<>();
    volatile long version;
    private Map<Class<?>, List<Object>> saved;
    private final Map<Class<?>, Map<Object, Object>> pkIndex = new HashMap<>();

    private RealmStore(RealmConfiguration config) {
        this.config = config;
    }

    static synchronized RealmStore of(RealmConfiguration config) {
        return STORES.computeIfAbsent(config.name, n -> new RealmStore(config));
    }

    // ---- reflection: properties, fields, primary keys

    private static final Map<Class<?>, Map<String, Object[]>> ACCESSORS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> LINKS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, String> PKS = new ConcurrentHashMap<>();

    /** The getter (or field) and setter (or field) of a property; [null, null] when the class has none. */
    private static Object[] accessor(Class<?> cls, String name) {
        return ACCESSORS.computeIfAbsent(cls, k -> new ConcurrentHashMap<>()).computeIfAbsent(name, k -> {
            String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            Object read = null;
            Object write = null;
            Method plain = null;
            for (Method m : cls.getMethods()) {
                if (Modifier.isStatic(m.getModifiers())) continue;
                String n = m.getName();
                if (m.getParameterCount() == 0 && n.equals("realmGet$" + name)) plain = m;
                if (m.getParameterCount() == 0 && read == null && (n.equals("get" + cap) || n.equals("is" + cap))
                        && m.getReturnType() != void.class) read = m;
                if (m.getParameterCount() == 1 && write == null && n.equals("set" + cap)) write = m;
            }
            Field f = null;
            for (Class<?> c = cls; c != null && c != Object.class && f == null; c = c.getSuperclass()) {
                try {
                    f = c.getDeclaredField(name);
                    f.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // keep looking in the superclass
                }
            }
            if (plain != null) read = plain;
            return new Object[]{read != null ? read : f, write != null ? write : f};
        });
    }

    static boolean hasProperty(Class<?> cls, String name) {
        return accessor(cls, name)[0] != null;
    }

    static Object get(Object obj, String name) {
        if (obj instanceof DynamicRealmObject) obj = ((DynamicRealmObject) obj).object;
        Object a = accessor(obj.getClass(), name)[0];
        if (a == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + obj.getClass().getSimpleName());
        }
        try {
            return a instanceof Method ? ((Method) a).invoke(obj) : ((Field) a).get(obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object obj, String name, Object value) {
        Object a = accessor(obj.getClass(), name)[1];
        if (a == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + obj.getClass().getSimpleName());
        }
        try {
            if (a instanceof Method) {
                Method m = (Method) a;
                m.invoke(obj, convert(value, m.getParameterTypes()[0]));
            } else {
                ((Field) a).set(obj, convert(value, ((Field) a).getType()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convert(Object v, Class<?> to) {
        if (!(v instanceof Number) || to.isInstance(v)) return v;
        Number n = (Number) v;
        if (to == long.class || to == Long.class) return n.longValue();
        if (to == int.class || to == Integer.class) return n.intValue();
        if (to == double.class || to == Double.class) return n.doubleValue();
        if (to == String.class) return String.valueOf(v);
        return v;
    }

    /** Persisted fields: non-static, non-transient, declared in the model below v0_2. */
    static List<Field> fields(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, k -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> c = k; c != null && c != v0_2.class && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    /** The persisted fields that hold a link or a RealmList. */
    static List<Field> links(Class<?> cls) {
        return LINKS.computeIfAbsent(cls, k -> {
            List<Field> out = new ArrayList<>();
            for (Field f : fields(k)) {
                if (v0_2.class.isAssignableFrom(f.getType()) || p0.class.isAssignableFrom(f.getType())) out.add(f);
            }
            return out;
        });
    }

    /** The primary key property of a class, or "" when it has none. */
    static String pk(Class<?> cls) {
        return PKS.computeIfAbsent(cls, k -> {
            for (Field f : fields(k)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) return f.getName();
            }
            return hasProperty(k, "id") ? "id" : "";
        });
    }

    /** The declared type of a property (getter return or field type), or null. */
    static Class<?> type(Class<?> cls, String name) {
        Object a = accessor(cls, name)[0];
        return a instanceof Method ? ((Method) a).getReturnType() : a instanceof Field ? ((Field) a).getType() : null;
    }

    static Object read(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object obj, Object v) {
        try {
            f.set(obj, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the tables

    synchronized List<Object> all(Class<?> cls) {
        List<Object> t = tables.get(cls);
        return t == null ? new ArrayList<>() : new ArrayList<>(t);
    }

    private synchronized List<Object> table(Class<?> cls) {
        if (saved != null && !saved.containsKey(cls)) {
            List<Object> t = tables.get(cls);
            saved.put(cls, t == null ? null : new ArrayList<>(t));
        }
        return tables.computeIfAbsent(cls, k -> new ArrayList<>());
    }

    synchronized Object find(Class<?> cls, Object key) {
        String pk = pk(cls);
        if (pk.isEmpty() || key == null) return null;
        Map<Object, Object> index = pkIndex.get(cls);
        if (index == null) {
            index = new HashMap<>();
            for (Object o : all(cls)) index.put(norm(get(o, pk)), o);
            pkIndex.put(cls, index);
        }
        Object hit = index.get(norm(key));
        if (hit != null && (((v0_2) hit).store != this || !Objects.equals(norm(get(hit, pk)), norm(key)))) {
            pkIndex.remove(cls);
            return find(cls, key);
        }
        return hit;
    }

    synchronized void insert(Object obj) {
        Class<?> cls = obj.getClass();
        table(cls).add(obj);
        ((v0_2) obj).store = this;
        ((v0_2) obj).deleted = false;
        String pk = pk(cls);
        Map<Object, Object> index = pkIndex.get(cls);
        if (index != null && !pk.isEmpty()) index.put(norm(get(obj, pk)), obj);
        manageLists(obj);
        version++;
    }

    private void manageLists(Object obj) {
        for (Field f : fields(obj.getClass())) {
            Object v = read(f, obj);
            // A managed object's list is never null in Realm.
            if (v == null && p0.class.isAssignableFrom(f.getType())) write(f, obj, v = RealmList.class.isAssignableFrom(f.getType()) ? new RealmList<>() : new p0<>());
            if (v instanceof p0) ((p0<?>) v).store = this;
        }
    }

    /** Deletes objects, then removes them from the links and lists of the objects that refer to them. */
    synchronized void delete(Collection<?> objs) {
        IdentityHashMap<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object o : objs) {
            if (!(o instanceof v0_2) || ((v0_2) o).store != this) continue;
            ((v0_2) o).store = null;
            ((v0_2) o).deleted = true;
            gone.put(o, Boolean.TRUE);
        }
        if (gone.isEmpty()) return;
        java.util.Set<Class<?>> classes = new java.util.HashSet<>();
        for (Object o : gone.keySet()) classes.add(o.getClass());
        for (Class<?> cls : classes) table(cls).removeIf(gone::containsKey);
        version++;
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            List<Field> links = links(e.getKey());
            if (links.isEmpty()) continue;
            for (Object o : e.getValue()) {
                for (Field f : links) {
                    Object v = read(f, o);
                    if (v instanceof p0) ((p0<?>) v).removeGone(gone);
                    else if (v != null && gone.containsKey(v)) write(f, o, null);
                }
            }
        }
    }

    // ---- copies

    /** copyToRealm / copyToRealmOrUpdate: the managed counterpart of obj, copying links and lists deeply. */
    Object copyIn(Object obj, boolean update, IdentityHashMap<Object, Object> done) {
        if (!(obj instanceof v0_2)) return obj;
        if (((v0_2) obj).store == this) return obj;
        Object prior = done.get(obj);
        if (prior != null) return prior;
        Class<?> cls = obj.getClass();
        String pk = pk(cls);
        Object target = pk.isEmpty() ? null : find(cls, get(obj, pk));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(obj, pk) + " in " + cls.getSimpleName());
        }
        boolean fresh = target == null;
        if (fresh) target = instantiate(cls);
        done.put(obj, target);
        for (Field f : fields(cls)) {
            Object v = read(f, obj);
            if (v instanceof p0) {
                p0<Object> list = newList(v);
                for (Object e : (p0<?>) v) list.addRaw(copyIn(e, update, done));
                v = list;
            } else {
                v = copyIn(v, update, done);
            }
            write(f, target, v);
        }
        if (fresh) insert(target);
        else manageLists(target);
        return target;
    }

    /** copyFromRealm: a detached copy of obj (links and lists too, down to maxDepth levels). */
    static Object copyOut(Object obj, int depth, IdentityHashMap<Object, Object> done) {
        if (!(obj instanceof v0_2)) return obj;
        if (depth < 0) return null;
        Object prior = done.get(obj);
        if (prior != null) return prior;
        Object copy = instantiate(obj.getClass());
        done.put(obj, copy);
        for (Field f : fields(obj.getClass())) {
            Object v = read(f, obj);
            if (v instanceof p0) {
                p0<Object> list = newList(v);
                for (Object e : (p0<?>) v) list.addRaw(copyOut(e, depth - 1, done));
                v = list;
            } else {
                v = copyOut(v, depth - 1, done);
            }
            write(f, copy, v);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static p0<Object> newList(Object like) {
        return like instanceof RealmList ? new RealmList<>() : new p0<>();
    }

    static <E> E instantiate(Class<E> cls) {
        try {
            Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + cls.getName(), e);
        }
    }

    /** At commit: links to unmanaged model objects set by plain setters are copied in, as Realm's accessors do. */
    private void adoptLinks() {
        for (Class<?> cls : new ArrayList<>(tables.keySet())) {
            List<Field> links = links(cls);
            if (links.isEmpty()) continue;
            for (Object o : all(cls)) {
                for (Field f : links) {
                    Object v = read(f, o);
                    if (v instanceof p0) {
                        p0<Object> list = (p0<Object>) v;
                        list.store = this;
                        for (int i = 0; i < list.size(); i++) {
                            Object e = list.get(i);
                            if (e instanceof v0_2 && ((v0_2) e).store != this) list.setRaw(i, copyIn(e, true, new IdentityHashMap<>()));
                        }
                    } else if (v instanceof v0_2 && ((v0_2) v).store != this && !((v0_2) v).deleted) {
                        write(f, o, copyIn(v, true, new IdentityHashMap<>()));
                    }
                }
            }
        }
    }

    // ---- instances and transactions

    /** This thread's open instance, or a new one (not counted as opened) when the thread has none. */
    g0_2 current() {
        g0_2 realm = instances.get(Thread.currentThread());
        return realm != null && !realm.closed ? realm : new g0_2(config);
    }

    void checkWrite() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Writes every object as one line: class name and field values, links by identity. */
    void dump(java.io.File file) {
        StringBuilder out = new StringBuilder();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                for (Object o : e.getValue()) {
                    out.append(e.getKey().getSimpleName());
                    for (Field f : fields(e.getKey())) {
                        Object v = read(f, o);
                        out.append('\t').append(f.getName()).append('=')
                                .append(v instanceof v0_2 ? "@" + System.identityHashCode(v) : v);
                    }
                    out.append(" @").append(System.identityHashCode(o)).append('\n');
                }
            }
        }
        try {
            java.nio.file.Files.write(file.toPath(), out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    void begin() {
        lock.lock();
        synchronized (this) {
            saved = new HashMap<>();
        }
    }

    void commit() {
        try {
            synchronized (this) {
                adoptLinks();
                saved = null;
                version++;
            }
        } finally {
            lock.unlock();
        }
        notifyWatches();
    }

    /**
     * Tells each listening thread of a commit in one step on its Looper, as a Realm moves all its results
     * to a new version at once: every watch of the thread compares its rows at the same version (read
     * under the write lock), then the listeners are called in the order their watches were made.
     */
    private void notifyWatches() {
        Set<Looper> loopers = new LinkedHashSet<>();
        for (Watch w : watches) {
            Looper looper = w.looper();
            if (looper != null) loopers.add(looper);
        }
        for (Looper looper : loopers) new Handler(looper).post(() -> step(looper));
    }

    private void step(Looper looper) {
        List<Runnable> calls = new ArrayList<>();
        lock.lock();
        try {
            for (Watch w : watches) {
                if (w.looper() == looper) {
                    Runnable call = w.check();
                    if (call != null) calls.add(call);
                }
            }
        } finally {
            lock.unlock();
        }
        for (Runnable call : calls) call.run();
    }

    void cancel() {
        try {
            synchronized (this) {
                for (Map.Entry<Class<?>, List<Object>> e : saved.entrySet()) {
                    List<Object> now = tables.remove(e.getKey());
                    if (now != null) {
                        for (Object o : now) ((v0_2) o).store = null;
                    }
                    if (e.getValue() != null) {
                        tables.put(e.getKey(), e.getValue());
                        for (Object o : e.getValue()) {
                            ((v0_2) o).store = this;
                            ((v0_2) o).deleted = false;
                        }
                    }
                }
                pkIndex.clear();
                saved = null;
                version++;
            }
        } finally {
            lock.unlock();
        }
    }

    // ---- values and comparison

    /** Values compared by queries: numbers as BigDecimal, dates as millis, enums by name. */
    static Object norm(Object v) {
        if (v instanceof BigDecimal) return v;
        if (v instanceof org.bson.types.Decimal128) return ((org.bson.types.Decimal128) v).bigDecimalValue();
        if (v instanceof Double || v instanceof Float) return BigDecimal.valueOf(((Number) v).doubleValue());
        if (v instanceof Number) return BigDecimal.valueOf(((Number) v).longValue());
        if (v instanceof Date) return BigDecimal.valueOf(((Date) v).getTime());
        if (v instanceof Enum) return ((Enum<?>) v).name();
        return v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        a = norm(a);
        b = norm(b);
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof BigDecimal && b instanceof BigDecimal) return ((BigDecimal) a).compareTo((BigDecimal) b);
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** The leaf values of a dotted path; a list on the path contributes one value per element. */
    static void values(Object obj, String[] path, int at, List<Object> out) {
        Object v = get(obj, path[at]);
        if (at == path.length - 1) {
            out.add(v);
        } else if (v instanceof List) {
            for (Object e : (List<?>) v) {
                if (e != null) values(e, path, at + 1, out);
            }
        } else if (v == null) {
            out.add(null);
        } else {
            values(v, path, at + 1, out);
        }
    }

    /** A shallow hash of an object's persisted values, following links one level, to find modified rows. */
    static int print(Object obj, int depth) {
        if (!(obj instanceof v0_2)) {
            Object n = norm(obj);
            return n instanceof List ? n.hashCode() : Objects.hashCode(n);
        }
        if (depth < 0) return System.identityHashCode(obj);
        int h = 1;
        for (Field f : fields(obj.getClass())) {
            Object v = read(f, obj);
            if (v instanceof List) {
                for (Object e : (List<?>) v) h = 31 * h + print(e, depth - 1);
            } else {
                h = 31 * h + print(v, depth - 1);
            }
        }
        return h;
    }

    // ---- change notifications

    /** Listeners registered on one collection or object, with what was last reported to them. */
    static final class Watch {
        final Object target;
        final java.util.function.Supplier<List<Object>> rows;
        final List<Object[]> listeners = new CopyOnWriteArrayList<>();
        List<Object> lastRows;
        int[] lastPrints;

        Watch(Object target, java.util.function.Supplier<List<Object>> rows) {
            this.target = target;
            this.rows = rows;
            snapshot();
        }

        private void snapshot() {
            lastRows = rows.get();
            lastPrints = new int[lastRows.size()];
            for (int i = 0; i < lastPrints.length; i++) lastPrints[i] = print(lastRows.get(i), 1);
        }

        void add(Object listener, boolean initial) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
            }
            Handler handler = new Handler(looper);
            Object[] entry = {listener, handler};
            listeners.add(entry);
            if (initial) {
                handler.post(() -> {
                    if (listeners.contains(entry)) deliver(entry, new changeset.CollectionChangeSet(a0_2.b_2.INITIAL, null, null, null));
                });
            }
        }

        /** The Looper of the first listener (null without listeners); a commit reaches all of the watch's listeners there. */
        Looper looper() {
            for (Object[] entry : listeners) return ((Handler) entry[1]).getLooper();
            return null;
        }

        /** Compares the rows now with the ones last reported; returns the call that tells every listener what changed, or null. */
        Runnable check() {
            List<Object> oldRows = lastRows;
            int[] oldPrints = lastPrints;
            snapshot();
            IdentityHashMap<Object, Integer> oldAt = new IdentityHashMap<>();
            for (int i = 0; i < oldRows.size(); i++) oldAt.put(oldRows.get(i), i);
            IdentityHashMap<Object, Integer> newAt = new IdentityHashMap<>();
            for (int i = 0; i < lastRows.size(); i++) newAt.put(lastRows.get(i), i);
            List<Integer> del = new ArrayList<>();
            List<Integer> ins = new ArrayList<>();
            List<Integer> mod = new ArrayList<>();
            List<Object> keptOld = new ArrayList<>();
            List<Object> keptNew = new ArrayList<>();
            for (int i = 0; i < oldRows.size(); i++) {
                if (newAt.containsKey(oldRows.get(i))) keptOld.add(oldRows.get(i));
                else del.add(i);
            }
            for (int i = 0; i < lastRows.size(); i++) {
                Object o = lastRows.get(i);
                Integer was = oldAt.get(o);
                if (was == null) ins.add(i);
                else {
                    keptNew.add(o);
                    if (oldPrints[was] != lastPrints[i]) mod.add(i);
                }
            }
            if (!keptOld.equals(keptNew)) {
                // The kept rows moved: reported as everything removed and everything inserted.
                del.clear();
                ins.clear();
                mod.clear();
                for (int i = 0; i < oldRows.size(); i++) del.add(i);
                for (int i = 0; i < lastRows.size(); i++) ins.add(i);
            }
            boolean gone = target instanceof v0_2 && ((v0_2) target).deleted;
            if (del.isEmpty() && ins.isEmpty() && mod.isEmpty() && !gone) return null;
            changeset.CollectionChangeSet set = new changeset.CollectionChangeSet(a0_2.b_2.UPDATE, ranges(del), ranges(ins), ranges(mod));
            return () -> {
                for (Object[] entry : listeners) deliver(entry, set);
            };
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void deliver(Object[] entry, changeset.CollectionChangeSet set) {
            Object l = entry[0];
            if (l instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) l).onChange(target, set);
            } else {
                ((RealmChangeListener) l).onChange(target);
            }
        }

        private static a0_2.a_2[] ranges(List<Integer> at) {
            List<a0_2.a_2> out = new ArrayList<>();
            int i = 0;
            while (i < at.size()) {
                int j = i;
                while (j + 1 < at.size() && at.get(j + 1) == at.get(j) + 1) j++;
                out.add(new a0_2.a_2(at.get(i), j - i + 1));
                i = j + 1;
            }
            return out.toArray(new a0_2.a_2[0]);
        }
    }

    Watch watch(Object target, java.util.function.Supplier<List<Object>> rows) {
        for (Watch w : watches) {
            if (w.target == target) return w;
        }
        Watch w = new Watch(target, rows);
        watches.add(w);
        return w;
    }

    /** Removes every listener of a target; a notification already posted for it is dropped. */
    void unwatch(Object target) {
        for (Watch w : watches) {
            if (w.target == target) w.listeners.clear();
        }
        watches.removeIf(w -> w.target == target);
    }

    /** Removes one listener of a target. */
    void unwatch(Object target, Object listener) {
        for (Watch w : watches) {
            if (w.target == target) w.listeners.removeIf(entry -> entry[0] == listener);
        }
        watches.removeIf(w -> w.target == target && w.listeners.isEmpty());
    }
}
