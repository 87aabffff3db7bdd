// Stand-in for the ESC/POS thermal printer library's command set (not served): the ESC/POS byte
// sequences the formatted-text printer sends.
package escpos;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class PrinterCommands {
    public static final byte[] INIT = {0x1B, 0x40};
    public static final byte[] CUT = {0x1D, 0x56, 0x01};
    /** ESC p: pulse on drawer pin 2 that opens the cash drawer. */
    public static final byte[] CASH_DRAWER = {0x1B, 0x70, 0x00, 0x3C, (byte) 0xFF};

    public static byte[] align(char column) {
        return new byte[]{0x1B, 0x61, (byte) (column == 'C' ? 1 : column == 'R' ? 2 : 0)};
    }

    public static byte[] bold(boolean on) {
        return new byte[]{0x1B, 0x45, (byte) (on ? 1 : 0)};
    }

    public static byte[] underline(boolean on) {
        return new byte[]{0x1B, 0x2D, (byte) (on ? 1 : 0)};
    }

    /** GS ! n: bit 4 doubles the width, bit 0 the height. */
    public static byte[] size(boolean wide, boolean tall) {
        return new byte[]{0x1D, 0x21, (byte) ((wide ? 0x10 : 0) | (tall ? 0x01 : 0))};
    }

    /** ESC J n: feeds n dots, at most 255 per command. */
    public static byte[] feedDots(int dots) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int left = dots; left > 0; left -= 255) {
            out.write(0x1B);
            out.write(0x4A);
            out.write(Math.min(left, 255));
        }
        return out.toByteArray();
    }

    /** GS v 0 raster image header followed by room for bytesByLine * height bytes of bits. */
    public static byte[] rasterHeader(int bytesByLine, int height) {
        byte[] command = new byte[8 + bytesByLine * height];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = 0x00;
        command[4] = (byte) (bytesByLine & 0xff);
        command[5] = (byte) (bytesByLine >> 8 & 0xff);
        command[6] = (byte) (height & 0xff);
        command[7] = (byte) (height >> 8 & 0xff);
        return command;
    }

    /** CODE128 (code set B) with the given bar height and module width in dots, no text under it. */
    public static byte[] code128(String data, int heightDots, int moduleDots) {
        byte[] text = ("{B" + data).getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D); out.write(0x68); out.write(Math.max(1, Math.min(heightDots, 255)));
        out.write(0x1D); out.write(0x77); out.write(Math.max(2, Math.min(moduleDots, 6)));
        out.write(0x1D); out.write(0x48); out.write(0);
        out.write(0x1D); out.write(0x6B); out.write(73); out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    /** QR code model 2: module size, error level M, store the data, print it (GS ( k). */
    public static byte[] qrCode(String data, int moduleDots) {
        byte[] text = data.getBytes(StandardCharsets.UTF_8);
        int length = text.length + 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00}, 0, 9);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) Math.max(1, Math.min(moduleDots, 16))}, 0, 8);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x31}, 0, 8);
        out.write(new byte[]{0x1D, 0x28, 0x6B, (byte) (length & 0xff), (byte) (length >> 8), 0x31, 0x50, 0x30}, 0, 8);
        out.write(text, 0, text.length);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30}, 0, 8);
        return out.toByteArray();
    }
}
