/*
 * Turns text, raw bytes and digit strings into codeword characters appended to a StringBuilder.
 * encodeText maps characters to small values through four modes and packs pairs of values in base
 * 30. encodeBytes writes a leading marker value, then packs each six bytes into five base-900
 * values. encodeNumeric converts up to 44 digits at a time into base 900. encodeText and
 * isUpperAlphabetChar share the reverse tables built at class load. encodeText returns its final
 * mode, which a caller can pass back as initialMode for the next segment.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class DataEncoder {
    public static final byte[] upperAlphabet = {};
    public static final byte[] lowerAlphabet = {};
    /**
     * Has 128 entries indexed by character code; a lookup with a code of 128 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte[] upperIndex = new byte[128];
    public static final byte[] lowerIndex = new byte[128];
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    // Reverse lookup tables: character -> position in its alphabet, -1 if absent
    static {
        Arrays.fill(upperIndex, (byte) -1);
        for (int i = 0; i < upperAlphabet.length; ++i) {
            byte ch = upperAlphabet[i];
            // Only positive bytes are mapped, because a negative byte cannot index the table; a
            // byte listed twice keeps its later position.
            if (ch > 0) {
                upperIndex[ch] = (byte) i;
            }
        }

        Arrays.fill(lowerIndex, (byte) -1);
        for (int i = 0; i < lowerAlphabet.length; ++i) {
            byte ch = lowerAlphabet[i];
            if (ch > 0) {
                lowerIndex[ch] = (byte) i;
            }
        }
    }

    /**
     * A character is read before the count is tested, so length must be at least 1.
     */
    public static int encodeText(CharSequence sequence, int offset, int length, StringBuilder buffer, int initialMode) {
        StringBuilder temp = new StringBuilder(length);
        int index = 0;
        int currentMode = initialMode;

        while (true) {
            int charValue = sequence.charAt(offset + index);
            // A mode switch re-reads the same character in the new mode
            switch (currentMode) {
                // Mode 0: capitals give 0–25 and space gives 26. A lowercase letter latches to
                // mode 1 with 27, and an upper-table character latches to mode 2 with 28. Anything
                // else is written as 29 plus its lower-table position, without leaving mode 0.
                case 0:
                    if (isUpperOrSpace((char) charValue)) {
                        currentMode = 0;
                        if (charValue == 32) {
                            temp.append((char) 26);
                            break;
                        } else {
                            temp.append((char) (charValue - 65));
                            break;
                        }
                    } else if (isLowerOrSpace((char) charValue)) {
                        temp.append((char) 27);
                        currentMode = 1;
                        continue;
                    } else if (isUpperAlphabetChar((char) charValue)) {
                        temp.append((char) 28);
                        currentMode = 2;
                        continue;
                    } else {
                        temp.append((char) 29);
                        currentMode = 0;
                        temp.append((char) lowerIndex[charValue]);
                        break;
                    }
                // Mode 1: a capital is written as 27 plus its 0–25 value and mode 1 stays, so the
                // shift covers only that character.
                case 1:
                    if (isLowerOrSpace((char) charValue)) {
                        if (charValue == 32) {
                            temp.append((char) 26);
                        } else {
                            temp.append((char) (charValue - 97));
                        }
                    } else if (isUpperOrSpace((char) charValue)) {
                        temp.append((char) 27);
                        temp.append((char) (charValue - 65));
                    } else if (isUpperAlphabetChar((char) charValue)) {
                        temp.append((char) 28);
                        currentMode = 2;
                        continue;
                    } else {
                        temp.append((char) 29);
                        temp.append((char) lowerIndex[charValue]);
                    }
                    break;
                case 2:
                    if (isUpperAlphabetChar((char) charValue)) {
                        temp.append((char) upperIndex[charValue]);
                    } else if (isUpperOrSpace((char) charValue)) {
                        currentMode = 0;
                        temp.append((char) 28);
                        continue;
                    } else if (isLowerOrSpace((char) charValue)) {
                        temp.append((char) 27);
                        currentMode = 1;
                        continue;
                    } else if (offset + index + 1 >= length || lowerIndex[sequence.charAt(offset + index + 1)] == -1) {
                        temp.append((char) 29);
                        temp.append((char) lowerIndex[charValue]);
                    } else {
                        currentMode = 3;
                        temp.append((char) 25);
                        continue;
                    }
                    break;
                // Mode 3, and any other mode value, writes lower-table positions. A character
                // outside that table writes 29, returns to mode 0 and is read again.
                default:
                    byte foundValue = lowerIndex[charValue];
                    if (foundValue != -1) {
                        temp.append((char) foundValue);
                    } else {
                        currentMode = 0;
                        temp.append((char) 29);
                        continue;
                    }
            }

            ++index;
            if (index >= length) {
                int tempLength = temp.length();
                char previousChar = 0;

                // Pack pairs of values into base-30 codewords
                for (int i = 0; i < tempLength; ++i) {
                    if (i % 2 != 0) {
                        previousChar = (char) (previousChar * 30 + temp.charAt(i));
                        buffer.append(previousChar);
                    } else {
                        previousChar = temp.charAt(i);
                    }
                }

                // Example: values 1, 2, 3 give 1*30+2 = 32, and the odd leftover 3 is padded to
                // 3*30+29 = 119.
                if (tempLength % 2 != 0) {
                    buffer.append((char) (previousChar * 30 + 29));
                }
                return currentMode;
            }
        }
    }

    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder sb) {
        int index = 0;
        // The leading marker depends on the count. A count of 1 with startMode 0 gives 913, a
        // multiple of 6 gives 924, and any other count gives 901. Example: count 7 gives 901, one
        // group of five values, then the seventh byte as its raw 0–255 value.
        sb.append(count == 1 && startMode == 0 ? (char) 913 : (count % 6 == 0 ? (char) 924 : (char) 901));
        char[] charBuffer = new char[5];

        // Every 6 bytes become 5 base-900 codewords
        while (count - index >= 6) {
            long value = 0L;

            int i;
            for (i = 0; i < 6; ++i) {
                // Masking with 255 reads each byte as unsigned. Six bytes are 48 bits, below 900^5
                // (about 5.9e14), so five base-900 digits always hold them.
                value = (value << 8) + (long) (bytes[index + i] & 255);
            }

            for (i = 0; i < 5; ++i) {
                charBuffer[i] = (char) ((int) (value % 900L));
                value /= 900L;
            }

            // The digits were produced least significant first, so they are appended in reverse.
            for (i = 4; i >= 0; --i) {
                sb.append(charBuffer[i]);
            }

            index += 6;
        }

        for (int i = index; i < count; ++i) {
            sb.append((char) (bytes[i] & 255));
        }

    }

    public static void encodeNumeric(String text, int start, int length, StringBuilder sb) {
        StringBuilder temp = new StringBuilder(length / 3 + 1);
        BigInteger divisor = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int index = 0;

        int currentLength;
        for (currentLength = 0; index < length; index += currentLength) {
            temp.setLength(0);
            currentLength = Math.min(44, length - index);
            // The leading 1 keeps leading zeros. Example: "007" becomes 1007, written as 1, 107. A
            // length of 100 is split into chunks of 44, 44 and 12. A non-digit character makes
            // BigInteger throw NumberFormatException.
            String numStr = "1" + text.substring(start + index, start + index + currentLength);
            BigInteger number = new BigInteger(numStr);

            do {
                temp.append((char) number.mod(divisor).intValue());
                number = number.divide(divisor);
            } while (!number.equals(zero));

            for (int i = temp.length() - 1; i >= 0; --i) {
                sb.append(temp.charAt(i));
            }
        }

    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == 32 || ch >= 97 && ch <= 122;
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == 32 || ch >= 65 && ch <= 90;
    }

    public static boolean isDigit(char ch) {
        return ch >= 48 && ch <= 57;
    }

    /**
     * Throws for a character code of 128 or more, like every upperIndex lookup.
     */
    public static boolean isUpperAlphabetChar(char ch) {
        return upperIndex[ch] != -1;
    }


}
