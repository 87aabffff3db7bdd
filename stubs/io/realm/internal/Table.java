package io.realm.internal;

/** Stands in for io.realm.internal.Table: a class's objects, which e() (clear) deletes. */
public class Table {

    private final String name;
    private final Runnable clear;

    public Table(String name, Runnable clear) {
        this.name = name;
        this.clear = clear;
    }

    public String getName() {
        return name;
    }

    /** clear. */
    public void e() {
        clear.run();
    }
}
