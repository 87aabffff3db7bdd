/*
 * RxJava Function with two shared instances: variant 0 turns a List into an Observable emitting
 * its elements, and any other variant returns the last element of an Object array.
 */
package app.callbacks;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class StreamMapper implements Function {
    
    public static final StreamMapper FROM_ITERABLE = new StreamMapper(0);

    public static final StreamMapper LAST_ITEM = new StreamMapper(1);

    public final int variant;

    public StreamMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object o) {
        switch (variant) {
            case 0:
                return Observable.fromIterable((List) o);
            default:
                {
                    Object[] array = (Object[]) o;
                    // An empty array makes the index -1 and throws ArrayIndexOutOfBoundsException.
                    return array[array.length - 1];
                }
        }
    }
}
