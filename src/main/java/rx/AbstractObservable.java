package rx;

import o9.l_2;

import q9.b_2;

import s9.f_2;

public abstract class AbstractObservable<T> extends l_2<T> {

	/**
	 * The callback accepts any supertype of b_2.
	 */
	public abstract void start(f_2<? super b_2> callback);
}
