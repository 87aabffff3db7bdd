package norrivo;

/**
 * ZXing's Aztec encoder tables (HighLevelEncoder.MODE_NAMES, LATCH_TABLE, SHIFT_TABLE), which the
 * served library keeps package-private. Modes: 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct.
 */
public final class CodeTables {

    public static final String[] MODE_NAMES = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };

    /** Latch from one mode to another: field width in the high 16 bits, field value in the low 16. */
    public static final int[][] TRANSITION_COSTS = {
        { 0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30 },
        { (9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30 },
        { (4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30 },
        { (5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30 },
        { (5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0 },
    };

    /** Shift code from one mode into another for a single character; -1 where no shift exists. */
    public static final int[][] FIELD_CODES = {
        { -1, -1, -1, -1, 0, -1 },
        { 28, -1, -1, -1, 0, -1 },
        { 15, -1, -1, -1, 0, -1 },
        { -1, -1, -1, -1, 0, -1 },
        { -1, -1, -1, -1, -1, -1 },
        { -1, -1, -1, -1, -1, -1 },
    };

    private CodeTables() {
    }
}
