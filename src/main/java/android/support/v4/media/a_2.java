package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AccountRecord;
import app.model2.Account;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;

/**
 * Code sequences that were shared by many call sites and moved into one place: list set-up,
 * inflating, Realm creation and lookup, string building and a little arithmetic. This is not the
 * support library's media package; only the name is shared.
 */
public final class a_2 {

    private a_2() {}

    /** Gives the list the default item animations. */
    public static void x(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** Lays the list out as a non-reversed linear list with the given orientation (0 across, 1 down). */
    public static void w(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** Inflates a row layout with the parent's context. */
    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Creates a managed object whose primary key is a fresh System.nanoTime() value, the same way
     * new ids are made elsewhere in the app. Callers copy that id into temporaryId.
     */
    public static synchronized <E> E e(Realm realm, Class<E> type) {
        // Two calls may read the same clock value; the id still has to be new.
        lastId = Math.max(System.nanoTime(), lastId + 1);
        return realm.createObject(type, Long.valueOf(lastId));
    }

    private static long lastId;

    /** The first match of a query whose conditions are already set; field is the one compared. */
    public static <E> E g(io.realm.a_2 realm, RealmQuery<E> query, String field) {
        realm.e();
        return query.findFirst();
    }

    /** The first object of the type whose field equals the id, or null. */
    public static <E> E h(Realm realm, Class<E> type, String field, Long id) {
        return realm.where(type).equalTo(field, id).findFirst();
    }

    /**
     * Marks the catalogue item linked from an order line as changed, so the item is read again on
     * the next sync. Callers check first that the line links an item.
     */
    public static void y(Account line, boolean changed) {
        AccountRecord item = line.loadDetails(changed).c0();
        item.setChanged(changed);
    }

    /** The exception thrown when a primary key is written after the object was created. */
    public static RuntimeException f(io.realm.a_2 realm, String message) {
        realm.e();
        return new RealmException(message);
    }

    /** ZXing's alignment estimate: start + correction * (end - origin). */
    public static float a(float end, float origin, float correction, float start) {
        return start + correction * (end - origin);
    }

    public static StringBuilder r(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder s(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    public static String n(String first, String second) {
        return first + second;
    }

    public static String p(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String q(StringBuilder builder, Object value, String first, String second) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void A(StringBuilder builder, Object value, String close, String separator, String next) {
        builder.append(value);
        builder.append(close);
        builder.append(separator);
        builder.append(next);
    }

    public static void B(StringBuilder builder, String value, String close, String separator, String next) {
        builder.append(value);
        builder.append(close);
        builder.append(separator);
        builder.append(next);
    }
}
