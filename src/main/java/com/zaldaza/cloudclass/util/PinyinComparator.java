package com.zaldaza.cloudclass.util;

import com.zaldaza.cloudclass.model.StuVO;

/**
 * Orders members by their sort letter, A to Z, with "#" (names not starting with a letter) last.
 */
public class PinyinComparator {

    public static int compare(StuVO o1, StuVO o2) {
        if ("#".equals(o1.getSortLetters())) {
            return "#".equals(o2.getSortLetters()) ? 0 : 1;
        } else if ("#".equals(o2.getSortLetters())) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
