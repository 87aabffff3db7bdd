package io.realm;

/**
 * These accessors match OrderDetailSerialNumberModel's four columns; all three Longs are nullable.
 */
public interface r4_2 {
    Long realmGet$id();

    Long realmGet$temporaryId();

    Long realmGet$serverId();

    String realmGet$number();

    void realmSet$id(Long l);

    void realmSet$temporaryId(Long l);

    void realmSet$serverId(Long l);

    void realmSet$number(String str);
}
