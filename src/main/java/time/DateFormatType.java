package time;

/** Which moment of a day DateParser picks: its first or its last millisecond. */
public enum DateFormatType {
    START, END, START_OF_DAY, END_OF_DAY
}
