/*
 * Builds receipt text as tagged lines. Each line starts with [L], [C] or [R] and may wrap its text
 * in font, bold, barcode or QR tags. create sets a line width from the paper size. startReceipt
 * then makes a fresh buffer with the leading blank lines, the append methods add lines to it, and
 * finishReceipt adds the trailing blank lines and returns the text. buildBarcodeReceipt runs that
 * whole sequence for one barcode or QR code.
 */
package app.print2;

import java.math.BigDecimal;
import java.util.List;

import app.core.CurrencyFormat;

import app.printing.PrintContext;

import app.config.PrinterConfig;

import ui.ViewUtils;

import text.StringUtils;

public final class ReceiptBuilder {
    public PrintContext printer;
    /**
     * Null until startReceipt runs. Every append method writes here, so startReceipt must be
     * called first.
     */
    public StringBuilder buffer;
    /**
     * Characters per line, set by create to 32 or 48. appendLine wraps text at this width, and
     * appendDivider prints this many dashes.
     */
    public int lineWidth;
    public int leadingLines;
    public int trailingLines;


    public enum Alignment {
        LEFT("[L]"),
        CENTER("[C]"),
        RIGHT("[R]");

        private String value;

        Alignment(String value) {
            this.value = value;
        }
    }

    /**
     * Each style's opening tag goes before the text, and close() gives the same closing tag for
     * every style.
     */
    public enum FontStyle {
        NORMAL("<font size='normal'>"),
        WIDE("<font size='wide'>"),
        TALL("<font size='tall'>"),
        BIG("<font size='big'>"),
        BLACK("<font size='black'>"),
        BG_BLACK("<font size='bg-black'>"),
        RED("<font size='red'>"),
        BG_RED("<font size='bg-red'>");

        private String value;

        FontStyle(String value) {
            this.value = value;
        }

        public String close() {
            return "</font>";
        }
    }

    public final void startReceipt() {
        this.buffer = new StringBuilder();

        if (leadingLines > 0) {
            for (int i = 1; i <= leadingLines; i++) {
                appendNewLine();
            }
        }
    }

    /**
     * The buffer is not reset here, so calling this twice adds the trailing lines again. A new
     * receipt needs startReceipt.
     */
    public final String finishReceipt() {
        if (trailingLines > 0) {
            for (int i = 1; i <= trailingLines; i++) {
                appendNewLine();
            }
        }

        return buffer.toString();
    }

    /**
     * Añade una línea vacía al texto del recibo
     */
    public final void appendNewLine() {
        try {

            // An empty line is still tagged [L], so every line of output begins with an alignment
            // tag.
            this.buffer.append("[L]")
                    .append("\n");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void appendDivider() {
        // On 50 mm paper this is 32 dashes, otherwise 48, so the divider spans the full line
        // width.
        buffer.append("[C]").append(StringUtils.repeat(lineWidth, "-"))
                .append("\n");
    }

    public final void appendLine(String text, Alignment alignment, FontStyle fontStyle, boolean underline) {
        // The text is split by wrapText at lineWidth. Pieces with no content add nothing, so blank
        // text adds no line at all.
        List<String> lines = ViewUtils.wrapText(text, lineWidth);
        for (String s : lines) {
            if (StringUtils.hasContent(s)) {
                if (alignment == Alignment.CENTER) {
                    buffer.append("[C]");
                } else if (alignment == Alignment.RIGHT) {
                    buffer.append("[R]");
                } else {
                    buffer.append("[L]");
                }

                // With underline set, the font tags sit inside <b> and </b>.
                if (underline) buffer.append("<b>");
                buffer.append(fontStyle.value).append(s).append(fontStyle.close());
                if (underline) buffer.append("</b>");

                buffer.append("\n");
            }
        }
    }

    public final void appendRow(String leftText, String rightText, boolean center, FontStyle fontStyle) {
        try {
            // When center is true and rightText is empty, the row is skipped. With center false,
            // the row is written even when the right side is empty.
            if (center && StringUtils.isEmpty(rightText)) return;

            buffer.append("[L]")
                    .append("")
                    .append(fontStyle.value)
                    .append(leftText)
                    .append(fontStyle.close())

                    .append("")
                    .append("[R]")
                    .append("")
                    .append(fontStyle.value)
                    .append(rightText)
                    .append(fontStyle.close())
                    .append("")
                    .append("\n");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public static ReceiptBuilder create(PrintContext printer, PrinterConfig.PaperSize paperSize, int leadingLines, int trailingLines) {
        ReceiptBuilder builder = new ReceiptBuilder();
        builder.printer = printer;
        // PAPER50MM gives 32 characters per line; any other size, including null, gives 48.
        builder.lineWidth = paperSize == PrinterConfig.PaperSize.PAPER50MM ? 32 : 48;
        builder.leadingLines = leadingLines;
        builder.trailingLines = trailingLines;
        return builder;
    }

    public static final class TextPair {
        public String first;
        public String second;

        public TextPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public final void appendQrCode(String text) {
        buffer.append("[C]").append("<qrcode size='35'>").append(text)
                .append("</qrcode>")
                .append("\n");
    }

    public final String buildBarcodeReceipt(int barcodeType, String barcode, String itemName, BigDecimal price, boolean showItemName, boolean showPrice) {
        // Starting here discards anything already in the buffer.
        startReceipt();

        if (showItemName) {
            appendLine(itemName, Alignment.CENTER, FontStyle.NORMAL, true);
        }

        if (showPrice) {
            appendLine(CurrencyFormat.formatCurrency(price, true), Alignment.CENTER, FontStyle.NORMAL, true);
        }
        appendNewLine();

        // Only type 1 prints a QR code. Any other value prints a Code 128 barcode of height 10.
        if (barcodeType == 1) {
            appendQrCode(barcode);
        } else {
            buffer.append("[C]").append("<barcode type='128' height='10'>").append(barcode)
                    .append("</barcode>")
                    .append("\n");
        }

        return finishReceipt();
    }
}
