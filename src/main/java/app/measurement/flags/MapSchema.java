package app.measurement.flags;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapSchema implements MapSchemaFactory {
  @Override
  public final Object newMap() {
    AbstractMap empty = MapField.EMPTY;
    return empty.isEmpty() ? new MapField<>() : new MapField<>(empty);
  }

  @Override
  public final Object mergeFrom(Object destMap, Object srcMap) {
    MapField destMapField = (MapField) destMap;
    AbstractMap srcMapField = (MapField) srcMap;
    if (!srcMapField.isEmpty()) {
      if (!destMapField.mutable) {
        if (destMapField.isEmpty()) {
          destMapField = new MapField<>();
        } else {
          destMapField = new MapField<>(destMapField);
        }
      }
      destMapField.checkMutable();
      if (!srcMapField.isEmpty()) {
        destMapField.putAll(srcMapField);
      }
    }
    return destMapField;
  }

  @Override
  public final Map<?, ?> toMap(Object object) {
    return (MapField<?, ?>) object;
  }

  @Override
  public final void checkEntries(Object mapData, Object mapDefaultEntry) {
    MapField<?, ?> mapField = (MapField<?, ?>) mapData;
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
    ((MapField<?, ?>) map).mutable = false;
    return map;
  }

  @Override
  public final boolean isMutable(Object map) {
    return !((MapField<?, ?>) map).mutable;
  }

  @Override
  public final Map<?, ?> toMapView(Object mapData) {
    return (MapField<?, ?>) mapData;
  }

  @Override
  public final Providers getIterable(Object mapDefaultEntry) {
    MapEntryMetadata mapMetadata = (MapEntryMetadata) mapDefaultEntry;
    throw new NoSuchMethodError();
  }
}
