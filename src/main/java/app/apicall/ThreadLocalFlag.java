/*
 * Reads as Boolean false on each thread until that thread sets another value.
 */
package app.apicall;

public final class ThreadLocalFlag extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return false;
    }
}
