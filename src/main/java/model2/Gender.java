/*
 * Two gender constants, each holding a label; isFemale and isMale compare a given string with that
 * label ignoring case, so a null input yields false.
 */
package model2;

public enum Gender {
    FEMALE("Perempuan"), MALE("Laki-Laki");

    private String text;

    Gender(String text) {
        this.text = text;
    }

    public static boolean isFemale(String gender) {
        return org.apache.commons.lang3.StringUtils.equalsIgnoreCase(gender, FEMALE.text);
    }

    public static boolean isMale(String gender) {
        return org.apache.commons.lang3.StringUtils.equalsIgnoreCase(gender, MALE.text);
    }

    public String getText() {
        return text;
    }
}
