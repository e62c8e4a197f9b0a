package com.baijiayun.bjyutils;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099730;
        public static final int purple_200 = 2131100059;
        public static final int purple_500 = 2131100060;
        public static final int purple_700 = 2131100061;
        public static final int teal_200 = 2131100076;
        public static final int teal_700 = 2131100077;
        public static final int white = 2131100082;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886162;
        public static final int bjy_util_screen_type = 2131886256;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_Bjyutils = 2131952094;
    }
}
