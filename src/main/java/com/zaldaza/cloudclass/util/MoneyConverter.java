/*
 * Converts between decimal amounts and capital numerals in both directions. toChineseCapital
 * rounds to cents, splits the amount into yuan, jiao and fen, and passes the yuan to integerPart.
 * integerPart writes the yuan four digits per group under the 亿, 万 and plain group marks,
 * inserting a single 零 for skipped digits. fromChineseCapital walks the characters as a small
 * accumulator and returns a plain decimal string.
 */
package com.zaldaza.cloudclass.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts between figures ("1024.5") and the capital Chinese numerals of cheques and invoices
 * ("壹仟零贰拾肆元伍角整"), up to 12 integer digits and 2 decimals. Text that is no amount gives "".
 */
public class MoneyConverter {

    private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿"};

    public static String toChineseCapital(String figures) {
        BigDecimal amount;
        try {
            // Rounding happens before any check, so "0.005" becomes 0.01. Null or non-numeric text
            // throws, and that is caught here.
            amount = new BigDecimal(figures).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return "";
        }
        // Precision minus scale is the count of integer digits. 123456789012.34 has precision 14
        // and scale 2, so its 12 digits pass, and one more digit is refused.
        if (amount.signum() < 0 || amount.precision() - amount.scale() > 12) {
            return "";
        }
        // For example, 1024.50 gives cents 102450, yuan 1024, jiao 5 and fen 0.
        long cents = amount.movePointRight(2).longValueExact();
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        StringBuilder sb = new StringBuilder();
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append('元');
        }
        if (jiao == 0 && fen == 0) {
            // A zero amount gives 零元整.
            return (yuan == 0 ? "零元" : sb.toString()) + "整";
        }
        if (jiao > 0) {
            sb.append(DIGITS.charAt(jiao)).append('角');
        } else if (yuan > 0) {
            sb.append('零');
        }
        if (fen > 0) {
            sb.append(DIGITS.charAt(fen)).append('分');
        } else {
            sb.append('整');
        }
        return sb.toString();
    }

    private static String integerPart(long value) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        // g walks the 亿, 万 and units groups, dividing by 10000 to the power g. The 12-digit limit
        // keeps the 亿 group at or below 9999.
        for (int g = 2; g >= 0; g--) {
            int group = (int) (value / (long) Math.pow(10000, g) % 10000);
            if (group == 0) {
                // A zero group after earlier output arms a 零 for the next non-zero group.
                zero = sb.length() > 0;
                continue;
            }
            // A group under 1000 after earlier output has a leading zero digit. For example, 10005
            // gives 壹万, then 零, then 伍.
            if (zero || (sb.length() > 0 && group < 1000)) {
                sb.append('零');
            }
            zero = false;
            boolean innerZero = false;
            for (int u = 3; u >= 0; u--) {
                int d = group / (int) Math.pow(10, u) % 10;
                if (d == 0) {
                    innerZero = sb.length() > 0;
                } else {
                    // The last-character check keeps a group-level 零 and an inner 零 from doubling.
                    // For example, 1024 gives 壹仟零贰拾肆.
                    if (innerZero && sb.charAt(sb.length() - 1) != '零') {
                        sb.append('零');
                    }
                    innerZero = false;
                    sb.append(DIGITS.charAt(d)).append(UNITS[u]);
                }
            }
            sb.append(GROUPS[g]);
        }
        return sb.toString();
    }

    /** The figures of a capital amount, e.g. "壹仟零贰拾肆元伍角整" gives "1024.50"; "" when it can't be read. */
    public static String fromChineseCapital(String capital) {
        if (capital == null || capital.isEmpty()) return "";
        // number holds the last digit read, section the value below 万 built from digit times unit,
        // total the yuan so far, and cents the jiao and fen.
        long total = 0, section = 0, number = 0, cents = 0;
        for (char c : capital.toCharArray()) {
            int d = DIGITS.indexOf(c);
            if (d >= 0) {
                number = d;
            } else if (c == '拾' || c == '佰' || c == '仟') {
                int u = c == '拾' ? 10 : c == '佰' ? 100 : 1000;
                // A 拾 with no digit before it counts as ten, so 拾伍 reads as 15.
                section += (number == 0 && c == '拾' ? 1 : number) * u;
                number = 0;
            } else if (c == '万') {
                total += (section + number) * 10000L;
                section = 0;
                number = 0;
            } else if (c == '亿') {
                // 亿 scales everything read so far, since all of it stands before 亿.
                total = (total + section + number) * 100000000L;
                section = 0;
                number = 0;
            } else if (c == '元' || c == '圆') {
                total += section + number;
                section = 0;
                number = 0;
            } else if (c == '角') {
                cents += number * 10;
                number = 0;
            } else if (c == '分') {
                cents += number;
                number = 0;
            } else if (c != '整' && c != '正') {
                // Any other character, Arabic digits and spaces included, makes the whole text
                // unreadable.
                return "";
            }
        }
        total += section + number;
        // Trace of 壹仟零贰拾肆元伍角整: section reaches 1000, then 1020, number is 4, 元 makes total 1024,
        // and 伍角 makes cents 50. That gives 102450, which is written as "1024.50".
        return BigDecimal.valueOf(total * 100 + cents).movePointLeft(2).toPlainString();
    }
}
