package app.measurement.flags;

import java.util.Map;

/** Creates, merges and freezes the maps that hold a message's map fields. */
public interface MapSchemaFactory {
  Object newMap();

  Object mergeFrom(Object destMap, Object srcMap);

  Map<?, ?> toMap(Object object);

  void checkEntries(Object mapData, Object mapDefaultEntry);

  Object makeImmutable(Object map);

  boolean isMutable(Object map);

  Map<?, ?> toMapView(Object mapData);

  MapEntryMetadata<?, ?> getIterable(Object mapDefaultEntry);
}
