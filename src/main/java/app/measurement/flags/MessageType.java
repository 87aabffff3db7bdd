/*
 * Marker interface parameterized by a SizedValue type, declaring no methods.
 */
package app.measurement.flags;

public interface MessageType<M extends SizedValue> {}
