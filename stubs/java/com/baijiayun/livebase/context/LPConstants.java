// Stand-in for the BJY (baijiayun) live-base SDK constants (not served): only the members this app calls.
package com.baijiayun.livebase.context;

public class LPConstants {
    public enum LPUserType {
        Student, Teacher, Assistant, Visitor;

        public static LPUserType from(String name) {
            for (LPUserType t : values()) if (t.name().equalsIgnoreCase(name)) return t;
            return Student;
        }
    }

    public enum MessageType {
        Text, Image, Emoji;

        public static MessageType from(String name) {
            for (MessageType t : values()) if (t.name().equalsIgnoreCase(name)) return t;
            return Text;
        }
    }
}
