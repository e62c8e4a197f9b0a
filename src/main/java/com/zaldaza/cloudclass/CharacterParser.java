package com.zaldaza.cloudclass;

import java.nio.charset.Charset;

/**
 * Turns Chinese text into the pinyin initials of its characters, for sorting names by letter:
 * each common (GB2312 level-1) character gives the upper-case letter its pinyin starts with, read
 * off the GB2312 code ranges (level-1 characters are ordered by pinyin); other characters stay as
 * they are. "张三" gives "ZS".
 */
public class CharacterParser {

    private static final Charset GB2312 = Charset.forName("GB2312");
    /** First GB2312 code of each initial below; the last entry ends level 1. */
    private static final int[] CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final char[] INITIALS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static CharacterParser instance;

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String convert(String str) {
        StringBuilder sb = new StringBuilder();
        for (char ch : str.toCharArray()) {
            sb.append(initial(ch));
        }
        return sb.toString();
    }

    private char initial(char ch) {
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        if (bytes.length < 2) {
            return ch;
        }
        int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= CODES[i] && code < CODES[i + 1]) {
                return INITIALS[i];
            }
        }
        return ch;
    }
}
