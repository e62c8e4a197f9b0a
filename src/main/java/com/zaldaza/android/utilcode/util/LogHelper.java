/*
 * Gates debug logging on a static switch and tag. log writes with Log.d only after a Config has
 * turned logSwitch on, and of the settings only logSwitch and globalTag change the output. The
 * other Config setters just record their value in the Config's text, which toString returns.
 */
package com.zaldaza.android.utilcode.util;

import android.util.Log;

/**
 * The app's log: off unless switched on by the start-up settings.
 */
public class LogHelper {

    private static boolean logSwitch;
    /**
     * Used until setGlobalTag is given a non-null tag.
     */
    private static String globalTag = "LogHelper";

    /** Writes the message when logging is on. */
    public static void log(String message) {
        if (logSwitch) {
            Log.d(globalTag, message);
        }
    }

    /** Start-up settings of the log; each setter applies at once. */
    public static class Config {

        private final StringBuilder text = new StringBuilder("LogHelper.Config");

        /**
         * Appends " name=value", so toString reads, for example, "LogHelper.Config log=true
         * tag=App".
         */
        private Config put(String name, Object value) {
            text.append(' ').append(name).append('=').append(value);
            return this;
        }

        public Config setLogSwitch(boolean on) {
            logSwitch = on;
            return put("log", on);
        }

        public Config setConsoleSwitch(boolean on) {
            return put("console", on);
        }

        public Config setGlobalTag(String tag) {
            // A null tag keeps the current one, and the text records the tag now in effect.
            if (tag != null) {
                globalTag = tag;
            }
            return put("tag", globalTag);
        }

        public Config setLogHeadSwitch(boolean on) {
            return put("head", on);
        }

        public Config setLog2FileSwitch(boolean on) {
            return put("file", on);
        }

        public Config setBorderSwitch(boolean on) {
            return put("border", on);
        }

        public Config setConsoleFilter(int level) {
            return put("consoleFilter", level);
        }

        public Config setFileFilter(int level) {
            return put("fileFilter", level);
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
