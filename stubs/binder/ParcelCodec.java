// Stand-in for Play services' internal parcel helper (kept obfuscated in the served
// play-services-base). Only its static flag is read.
package binder;

public final class ParcelCodec {
    public static int flag;

    private ParcelCodec() {
    }
}
