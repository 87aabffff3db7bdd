/*
 * Adapts MapFieldLite to the map schema operations. New maps start as mutable copies of the shared
 * empty map. A merge copies an immutable destination before writing to it, and map views are the
 * fields themselves cast to Map.
 */
package app.measurement.flags;

import com.google.protobuf.MapFieldLite;
import java.util.Iterator;
import java.util.Map;

public final class MapSchema implements MapSchemaFactory {
  @Override
  public final Object newMap() {
    // The shared empty field cannot be written to, so a mutable copy is returned instead.
    return MapFieldLite.emptyMapField().mutableCopy();
  }

  @Override
  public final Object mergeFrom(Object destMap, Object srcMap) {
    MapFieldLite destMapField = (MapFieldLite) destMap;
    MapFieldLite srcMapField = (MapFieldLite) srcMap;
    // With an empty source, the destination comes back untouched, even if it is immutable.
    if (!srcMapField.isEmpty()) {
      if (!destMapField.isMutable()) {
        destMapField = destMapField.mutableCopy();
      }
      // Entries from the source replace destination entries that have equal keys.
      destMapField.mergeFrom(srcMapField);
    }
    // The result may be a new object, so callers must keep the returned map rather than the one
    // they passed in.
    return destMapField;
  }

  @Override
  public final Map<?, ?> toMap(Object object) {
    return (MapFieldLite<?, ?>) object;
  }

  @Override
  public final void checkEntries(Object mapData, Object mapDefaultEntry) {
    MapFieldLite<?, ?> mapField = (MapFieldLite<?, ?>) mapData;
    MapEntryMetadata<?, ?> metadata = (MapEntryMetadata<?, ?>) mapDefaultEntry;
    if (mapField.isEmpty()) {
      return;
    }

    for (Iterator<? extends Map.Entry<?, ?>> it = mapField.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<?, ?> entry = it.next();
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    }
  }

  @Override
  public final Object makeImmutable(Object map) {
    ((MapFieldLite<?, ?>) map).makeImmutable();
    return map;
  }

  @Override
  public final boolean isMutable(Object map) {
    return !((MapFieldLite<?, ?>) map).isMutable();
  }

  @Override
  public final Map<?, ?> toMapView(Object mapData) {
    return (MapFieldLite<?, ?>) mapData;
  }

  @Override
  public final MapEntryMetadata<?, ?> getIterable(Object mapDefaultEntry) {
    MapEntryMetadata mapMetadata = (MapEntryMetadata) mapDefaultEntry;
    throw new NoSuchMethodError();
  }
}
