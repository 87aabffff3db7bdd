// Stand-in for the customer display SDK's content type of a data packet (sunmi.ds, not served).
package app.display.sunmi;

public enum ContentType {
    TEXT
}
