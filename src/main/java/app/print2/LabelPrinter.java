/*
 * Builds raw label-printer commands from a profile record and a label holder and writes them to a
 * connection, one label at a time. Each label gets a fixed block of setup commands, then text
 * lines stacked downward from the profile's top offset, 20 units apart, then a print command. The
 * header number, queue and customer lines repeat on every label beside that item's own name,
 * modifiers and note. All labels are written before the single flush at the end.
 */
package app.print2;

import com.melvavex.vireo.holder.LabelPrintHolder;

import java.util.List;

import app.model.ProfileRecord;

import app.config.PrinterConfig;

import connection.PrinterConnection;

import ui.ViewUtils;

import text.StringUtils;

public final class LabelPrinter {
    /**
     * Prints one label per detail item. The profile language picks TSPL or CPCL, and any other
     * value writes nothing but still flushes. TSPL takes width and height in mm, while CPCL gets
     * them converted to dots (8 dots per mm) in its header and PAGE-WIDTH.
     */
    public static void printLabel(ProfileRecord p, LabelPrintHolder data, PrinterConnection c) throws Exception {
        // Language, size and offsets are read once and reused for every label: X is the left edge
        // of every text line, and Y is where each label's first line starts.
        String type = p.getLanguage();
        int width = p.getWidth();
        int height = p.getHeight();
        int paddingLeft = p.getX();
        int paddingTop = p.getY();

        //  TSPL
        if (StringUtils.equalsText(type, PrinterConfig.LabelType.TSPL.getText())) {
            // The item count is read again on each pass. An empty detail list sends no commands at
            // all, only the final flush.
            for (int k = 0; k < data.getDetailSection().getDetailItems().size(); k++) {
                LabelPrintHolder.DetailItem item = data.getDetailSection().getDetailItems().get(k);

                //  SIZE
                String out = "SIZE " + width + " mm, " + height + " mm\r\n";
                c.write(out.getBytes());

                //  GAP
                out = "GAP 3 mm, 0 mm\r\n";
                c.write(out.getBytes());

                //  RIBBON OFF
                out = "SET RIBBON OFF\r\n";
                c.write(out.getBytes());

                //  DIRECTION
                out = "DIRECTION 0,0\r\n";
                c.write(out.getBytes());

                //  REFERENCE
                out = "REFERENCE 0,0\r\n";
                c.write(out.getBytes());

                //  OFFSET
                out = "OFFSET 0 mm\r\n";
                c.write(out.getBytes());

                //  SET PEEL
                out = "SET PEEL OFF\r\n";
                c.write(out.getBytes());

                //  SET CUTTER
                out = "SET CUTTER OFF\r\n";
                c.write(out.getBytes());

                //  SET TEAR
                out = "SET TEAR ON\r\n";
                c.write(out.getBytes());

                //  CLS
                out = "CLS\r\n";
                // CLS clears the printer's image buffer. It comes after the setup and before the
                // first TEXT, so each label starts blank.
                c.write(out.getBytes());

                //  Number
                StringBuilder bracket = new StringBuilder();
                if (StringUtils.hasContent(data.getHeaderSection().getNomor())) {
                    bracket.append(data.getHeaderSection().getNomor() + " ");
                }
                // The counter is always appended, so the bracket is never empty. Header number
                // "A12" on the third of five items gives "A12 (3/5)"; with no number it is just
                // "(3/5)".
                bracket.append("(" + (k + 1) + "/" + data.getDetailSection().getDetailItems().size() + ")");

                // Every label starts again at the top offset
                int translateY = paddingTop;
                // Because of the counter above, this check always passes, so the first line always
                // prints and always moves the next line down by 20.
                if (bracket.length() > 0) {
                    // TSPL TEXT takes x, y, font "1", rotation 0, horizontal and vertical scale 1,
                    // then the quoted content. Every text line in this branch uses these same
                    // settings.
                    out = "TEXT " + paddingLeft + "," + translateY + ",\"1\",0,1,1,\"" + bracket.toString() + "\"\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                //  Queue
                if (StringUtils.hasContent(data.getHeaderSection().getAntrian())) {
                    out = "TEXT " + paddingLeft + "," + translateY + ",\"1\",0,1,1,\"No Antrian: " + data.getHeaderSection().getAntrian() + "\"\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                //  Name
                if (StringUtils.hasContent(data.getHeaderSection().getPelanggan())) {
                    out = "TEXT " + paddingLeft + "," + translateY + ",\"1\",0,1,1,\"" + data.getHeaderSection().getPelanggan() + "\"\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                //  Detail Item Name
                if (StringUtils.hasContent(item.getNama())) {
                    out = "TEXT " + paddingLeft + "," + translateY + ",\"1\",0,1,1,\"" + item.getNama() + "\"\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                if (!item.getModifiers().isEmpty()) {
                    // Modifiers are joined with ", " into one string, and that string is wrapped
                    // at 24 characters rather than at the label width.
                    StringBuilder modifiers = new StringBuilder();
                    for (int i = 0; i < item.getModifiers().size(); i++) {
                        String modifier = item.getModifiers().get(i);
                        if (i > 0) modifiers.append(", ");
                        modifiers.append(modifier);
                    }

                    List<String> lines = ViewUtils.wrapText(modifiers.toString(), 24);
                    for (String line : lines) {
                        // Wrapped pieces with no content are dropped without moving the Y
                        // position.
                        if (StringUtils.hasContent(line)) {
                            out = "TEXT " + paddingLeft + "," + translateY + ",\"1\",0,1,1,\"" + line + "\"\r\n";
                            c.write(out.getBytes());
                            translateY += 20;
                        }
                    }
                }

                if (StringUtils.hasContent(item.getNote())) {
                    // Each note line becomes its own TEXT line, 20 below the previous one. Unlike
                    // modifier lines, these pieces are not checked for content, so a blank line
                    // inside the note still takes a row.
                    String[] text = StringUtils.split(item.getNote(), "\n");
                    for (String s : text) {
                        out = "TEXT " + paddingLeft + "," + translateY + ",\"1\",0,1,1,\"" + s + "\"\r\n";
                        c.write(out.getBytes());
                        translateY += 20;
                    }
                }

                //  PRINT
                out = "PRINT 1,1\r\n";
                c.write(out.getBytes());
            }

            //  CPCL
        } else if (StringUtils.equalsText(type, PrinterConfig.LabelType.CPCL.getText())) {
            for (int k = 0; k < data.getDetailSection().getDetailItems().size(); k++) {
                LabelPrintHolder.DetailItem item = data.getDetailSection().getDetailItems().get(k);

                //  CPCL Setup
                String out = "! 0 200 200 " + (height * 8) + " 1\r\n";
                c.write(out.getBytes());

                //  LABEL
                out = "LABEL\r\n";
                c.write(out.getBytes());

                //  PAGE-WIDTH
                out = "PAGE-WIDTH " + (width * 8) + "\r\n";
                c.write(out.getBytes());

                //  Number
                StringBuilder bracket = new StringBuilder();
                if (StringUtils.hasContent(data.getHeaderSection().getNomor())) {
                    bracket.append(data.getHeaderSection().getNomor() + " ");
                }
                bracket.append("(" + (k + 1) + "/" + data.getDetailSection().getDetailItems().size() + ")");

                // Every label starts again at the top offset
                int translateY = paddingTop;
                if (bracket.length() > 0) {
                    // CPCL TEXT takes font 7, size 0, x and y, and the rest of the line is printed
                    // as the text, so no quotes are added around values here.
                    out = "TEXT 7 0 " + paddingLeft + " " + translateY + " " + bracket.toString() + "\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                //  Queue
                if (StringUtils.hasContent(data.getHeaderSection().getAntrian())) {
                    out = "TEXT 7 0 " + paddingLeft + " " + translateY + " No Antrian: " + data.getHeaderSection().getAntrian() + "\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                //  Name
                if (StringUtils.hasContent(data.getHeaderSection().getPelanggan())) {
                    out = "TEXT 7 0 " + paddingLeft + " " + translateY + " " + data.getHeaderSection().getPelanggan() + "\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                //  Text
                if (StringUtils.hasContent(item.getNama())) {
                    out = "TEXT 7 0 " + paddingLeft + " " + translateY + " " + item.getNama() + "\r\n";
                    c.write(out.getBytes());
                    translateY += 20;
                }

                if (!item.getModifiers().isEmpty()) {
                    StringBuilder modifiers = new StringBuilder();
                    for (int i = 0; i < item.getModifiers().size(); i++) {
                        String modifier = item.getModifiers().get(i);
                        if (i > 0) modifiers.append(", ");
                        modifiers.append(modifier);
                    }

                    List<String> lines = ViewUtils.wrapText(modifiers.toString(), 24);
                    for (String line : lines) {
                        if (StringUtils.hasContent(line)) {
                            out = "TEXT 7 0 " + paddingLeft + " " + translateY + " " + line + "\r\n";
                            c.write(out.getBytes());
                            translateY += 20;
                        }
                    }
                }

                if (StringUtils.hasContent(item.getNote())) {
                    String[] text = StringUtils.split(item.getNote(), "\n");
                    for (String s : text) {
                        out = "TEXT 7 0 " + paddingLeft + " " + translateY + " " + s + "\r\n";
                        c.write(out.getBytes());
                        translateY += 20;
                    }
                }

                //  FORM
                out = "FORM\r\n";
                c.write(out.getBytes());

                //  PRINT
                out = "PRINT\r\n";
                c.write(out.getBytes());
            }
        }

        // The flush runs once, after every label has been written. It also runs when no language
        // matched or there were no items.
        c.flush();
    }

}
