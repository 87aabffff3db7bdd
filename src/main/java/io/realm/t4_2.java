/*
 * Declares get and set pairs for an id, temporaryId, serverId, a comment value and a label.
 */
package io.realm;

public interface t4_2 {
    Long a();
    void b(Long id);
    String H0();
    void Q0(String commentValue);
    Long i();
    void j(Long temporaryId);
    Long k();
    void l(Long serverId);
    void G0(String label);
    String p0();
}
