/*
 * Names the protobuf list type for Integer elements without adding any members.
 */
package app.measurement.flags;

import com.google.protobuf.Internal.ProtobufList;

public interface IntegerList extends ProtobufList<Integer> {}
