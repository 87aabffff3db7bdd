package rx;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class AbstractObservable<T> extends Observable<T> {

	/**
	 * The callback accepts any supertype of Disposable.
	 */
	public abstract void start(Consumer<? super Disposable> callback);
}
