/*
 * Getter and setter pairs for id, number, temporaryId and serverId.
 */
package io.realm;

public interface r4_2 {
    Long a();
    void b(Long id);
    String s();
    void p(String number);
    Long i();
    void j(Long temporaryId);
    Long k();
    void l(Long serverId);
}
