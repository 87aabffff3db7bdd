/*
 * Five one-argument void methods (Long, String, byte array, two booleans) match by type five
 * no-argument methods.
 */
package io.realm;

/**
 * Accessors that BlobAttachment implements.
 */
public interface b4_2 {
    void b(Long blobId);
    void q4(String blobName);
    void A(byte[] blobData);
    void N(boolean compressed);
    void R(boolean encrypted);
    Long a();
    String e6();
    byte[] o();
    boolean J();
    boolean M();
}
