// Stand-in for the ESC/POS thermal printer library's formatted-text printer (not served): turns
// lines tagged [L]/[C]/[R] with <b>, <u>, <font size='...'>, <img>, <barcode> and <qrcode> into
// ESC/POS bytes on its connection.
package app.output;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import connection.PrinterConnection;
import escpos.PrinterCommands;
import exception.PrinterException;

public class PageSize extends paper.PageSize {
    private static final Pattern COLUMN = Pattern.compile("\\[([LCR])\\]");
    private static final Pattern TAG = Pattern.compile("<(/?)(b|u|font)(?:\\s+size='([a-z-]+)')?>");
    private static final Pattern ATTR = Pattern.compile("(\\w+)='([^']*)'");
    private static final Charset CHARSET = Charset.forName("ISO-8859-1");

    public final PrinterConnection connection;

    public PageSize(PrinterConnection connection, float widthMm, int charsPerLine) {
        super(203, widthMm, charsPerLine);
        this.connection = connection;
    }

    public void printText(String text, float feedMm) throws PrinterException {
        connection.write(PrinterCommands.INIT);
        for (String line : text.split("\n")) printLine(line);
        connection.write(PrinterCommands.feedDots(toDots(feedMm)));
        connection.send();
    }

    public void printAndCut(String text, float feedMm) throws PrinterException {
        printText(text, feedMm);
        connection.write(PrinterCommands.CUT);
        connection.send();
    }

    public void feed() throws PrinterException {
        connection.write(PrinterCommands.feedDots(toDots(10)));
        connection.send();
    }

    private void printLine(String line) {
        char firstColumn = 'L';
        Matcher column = COLUMN.matcher(line);
        if (column.lookingAt()) firstColumn = column.group(1).charAt(0);
        String block = blockContent(line);
        if (block != null) {
            connection.write(PrinterCommands.align(firstColumn));
            connection.write(block.getBytes(CHARSET));
            connection.write(new byte[]{'\n'});
            connection.write(PrinterCommands.align('L'));
            return;
        }
        java.util.List<String> parts = new java.util.ArrayList<>();
        StringBuilder aligns = new StringBuilder();
        int start = -1;
        for (column.reset(); column.find(); start = column.end()) {
            if (start >= 0 || column.start() > 0) {
                parts.add(line.substring(Math.max(start, 0), column.start()));
                if (start < 0) aligns.append('L');
            }
            aligns.append(column.group(1));
        }
        parts.add(start < 0 ? line : line.substring(start));
        if (start < 0) aligns.append('L');
        int used = 0;
        for (String part : parts) used += visibleWidth(part);
        int free = Math.max(0, charsPerLine - used);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < parts.size(); i++) {
            char a = aligns.charAt(i);
            // a single column is placed by its alignment; in a row the gap goes before the first non-left column
            int pad = a == 'L' ? 0 : parts.size() == 1 ? (a == 'C' ? free / 2 : free) : Math.max(1, free);
            if (a != 'L') free = 0;
            for (int s = 0; s < pad; s++) out.write(' ');
            writeStyled(parts.get(i), out);
        }
        out.write('\n');
        connection.write(out.toByteArray());
    }

    /** The ESC/POS bytes of an image, barcode or QR code line, as ISO-8859-1 text; null for text lines. */
    private String blockContent(String line) {
        int img = line.indexOf("<img>");
        if (img >= 0) {
            String hex = line.substring(img + 5, line.indexOf("</img>", img));
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            return new String(bytes, CHARSET);
        }
        for (String kind : new String[]{"barcode", "qrcode"}) {
            int open = line.indexOf("<" + kind);
            if (open < 0) continue;
            int close = line.indexOf('>', open);
            String data = line.substring(close + 1, line.indexOf("</" + kind + ">", close));
            Matcher attr = ATTR.matcher(line.substring(open, close));
            float height = 10;
            float size = 20;
            while (attr.find()) {
                if (attr.group(1).equals("height")) height = Float.parseFloat(attr.group(2));
                if (attr.group(1).equals("size")) size = Float.parseFloat(attr.group(2));
            }
            byte[] bytes = kind.equals("barcode")
                    ? PrinterCommands.code128(data, toDots(height), widthDots / Math.max(1, 11 * data.length() + 57))
                    : PrinterCommands.qrCode(data, toDots(size) / 25);
            return new String(bytes, CHARSET);
        }
        return null;
    }

    private static int visibleWidth(String part) {
        int width = 0;
        int factor = 1;
        Matcher tag = TAG.matcher(part);
        int at = 0;
        while (tag.find()) {
            width += (tag.start() - at) * factor;
            if (tag.group(2).equals("font")) factor = tag.group(1).isEmpty() && isWide(tag.group(3)) ? 2 : 1;
            at = tag.end();
        }
        return width + (part.length() - at) * factor;
    }

    private static boolean isWide(String size) {
        return "wide".equals(size) || "big".equals(size);
    }

    private static void writeStyled(String part, ByteArrayOutputStream out) {
        Matcher tag = TAG.matcher(part);
        int at = 0;
        while (tag.find()) {
            byte[] text = part.substring(at, tag.start()).getBytes(CHARSET);
            out.write(text, 0, text.length);
            boolean on = tag.group(1).isEmpty();
            byte[] command;
            if (tag.group(2).equals("b")) command = PrinterCommands.bold(on);
            else if (tag.group(2).equals("u")) command = PrinterCommands.underline(on);
            else command = PrinterCommands.size(on && isWide(tag.group(3)),
                    on && ("tall".equals(tag.group(3)) || "big".equals(tag.group(3))));
            out.write(command, 0, command.length);
            at = tag.end();
        }
        byte[] text = part.substring(at).getBytes(CHARSET);
        out.write(text, 0, text.length);
    }
}
