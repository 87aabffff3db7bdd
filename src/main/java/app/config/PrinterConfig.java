/*
 * Offers the printer choices a profile can take: brandsFor narrows brands by connection type and
 * functionsFor narrows print functions by model, while each enum carries the label shown for its
 * constants.
 */
package app.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Printer profile choices. Profiles store the enum names; getText is what the screens show.
 */
public final class PrinterConfig {

    /** Brands offered for a connection type. */
    public static List<PrinterBrand> brandsFor(ConnectionType connectionType) {
        // A null connectionType throws NullPointerException here, since switching on a null enum
        // does.
        switch (connectionType) {
            case ETHERNET:
                // Arrays.asList gives a fixed-size list, so callers cannot add or remove brands
                // from it.
                return Arrays.asList(PrinterBrand.GENERAL, PrinterBrand.BIXOLON, PrinterBrand.SAM4S, PrinterBrand.BROTHER);
            case BLUETOOTH:
                return Arrays.asList(PrinterBrand.GENERAL, PrinterBrand.SUNMI, PrinterBrand.STAR, PrinterBrand.JANZ,
                        PrinterBrand.POSNDROID, PrinterBrand.SMARTLOGIC, PrinterBrand.PANDA, PrinterBrand.HARVARD,
                        PrinterBrand.KASSEN);
            // USB is the only constant left, so it offers HP alone.
            default:
                return Collections.singletonList(PrinterBrand.HP);
        }
    }

    /** Label printers only print labels; every other model (or none yet) prints bills, kitchen orders and opens the drawer. */
    public static List<FunctionType> functionsFor(PrinterModel model) {
        if (model == PrinterModel.PRJ_80BL) {
            return Collections.singletonList(FunctionType.LABEL);
        }
        return Arrays.asList(FunctionType.PAID_BILL, FunctionType.UNPAID_BILL, FunctionType.KITCHEN, FunctionType.CASH_DRAWER);
    }

    public enum ConnectionType {
        ETHERNET,
        BLUETOOTH,
        USB
    }

    public enum FunctionType {
        PAID_BILL("Paid bill"),
        UNPAID_BILL("Unpaid bill"),
        KITCHEN("Kitchen"),
        LABEL("Label"),
        CASH_DRAWER("Cash drawer");

        private final String text;

        FunctionType(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public enum LabelType {
        TSPL,
        CPCL;

        /**
         * There is no text field here: the label is the constant's own name, so TSPL shows as
         * TSPL.
         */
        public String getText() {
            return name();
        }
    }

    public enum PaperSize {
        PAPER80MM("80 mm"),
        PAPER50MM("50 mm");

        private final String text;

        PaperSize(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /** The brand as some screens read it. */
    public interface Brand {
        /**
         * PrinterBrand meets this through Enum.name(), so a brand read as Brand gives the stored
         * name, e.g. SAM4S rather than the label Sam4s.
         */
        String name();
    }

    /** The model as some screens read it. */
    public interface Model {
        /**
         * Likewise PrinterModel gives PRJ_80BL here, while getText gives PRJ-80BL.
         */
        String name();
    }

    /**
     * Profiles keep these names, so renaming a constant stops stored profiles from matching it;
     * the labels can change freely.
     */
    public enum PrinterBrand implements Brand {
        GENERAL("General"),
        BIXOLON("Bixolon"),
        SAM4S("Sam4s"),
        BROTHER("Brother"),
        SUNMI("Sunmi"),
        STAR("Star"),
        JANZ("Janz"),
        POSNDROID("Posndroid"),
        SMARTLOGIC("Smartlogic"),
        PANDA("Panda"),
        HARVARD("Harvard"),
        KASSEN("Kassen"),
        HP("HP");

        private final String text;

        PrinterBrand(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Nothing in this class ties a model to a brand, and only PRJ_80BL changes the functions
     * offered.
     */
    public enum PrinterModel implements Model {
        GENERAL("General"),
        PRJ_80BL("PRJ-80BL"),
        SRP_275_II("SRP-275II"),
        SLP_DX220("SLP-DX220"),
        GIANT100("GIANT-100"),
        PT950NW("PT-950NW"),
        V1("V1"),
        T1("T1"),
        T2("T2"),
        MPOP("mPOP"),
        SM870("SM-870"),
        XA_10("XA-10"),
        SMT_P58B("SMT-P58B"),
        RPJ_R58D("RPJ-R58D"),
        O1("O1"),
        XA_02_PRO("XA-02 Pro");

        private final String text;

        PrinterModel(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
