package app.display.sunmi;

import com.google.gson.Gson;

import sunmi.ds.data.DSData;
import sunmi.ds.data.DataPacket;

import collection.ReferenceMultiMap;

/**
 * Utility to create DSD packets for display.
 */
public final class DsdPacketFactory {

    /**
     * Creates a DataPacket for LCD display.
     *
     * @param packageName    destination package name
     * @param contentPayload JSON payload as string
     * @return DataPacket ready to be sent
     */
    public static DataPacket createPacket(String packageName, String contentPayload) {
        DSData.DataType dataType = DSData.DataType.DATA;
        ContentType contentType = ContentType.TEXT;

        // Wraps the payload and its TEXT content type. The wrapper is then serialized to JSON as
        // the packet data.
        ReferenceMultiMap packet = new ReferenceMultiMap(7);
        packet.contentType = contentType;
        packet.payload = contentPayload;

        String encodedPacket = new Gson().toJson(packet);
        // Sent as DATA to the given package, with report set and no callback.
        return new DataPacket.Builder(dataType)
                .recPackName(packageName)
                .data(encodedPacket)
                .addCallback(null)
                .isReport(true)
                .build();
    }
}
