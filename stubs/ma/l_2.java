package ma;

/** Stands in for io.realm.internal.Row (R8 name l_2): an object's properties by column key. */
public interface l_2 {

    long getColumnKey(String name);

    void setLong(long columnKey, long value);

    double getDouble(long columnKey);

    boolean isValid();
}
