package app.measurement.flags;

public interface IntegerList extends ProtobufList<Integer> {}
