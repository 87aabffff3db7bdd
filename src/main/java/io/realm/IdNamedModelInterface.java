/*
 * Declares boxed Long id and String name accessors in realmGet$/realmSet$ form.
 */
package io.realm;

public interface IdNamedModelInterface {

    Long realmGet$id();
    void realmSet$id(Long value);

    void realmSet$name(String value);
    String realmGet$name();

}
