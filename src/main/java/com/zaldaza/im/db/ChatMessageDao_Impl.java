package com.zaldaza.im.db;

import android.arch.persistence.room.RoomDatabase;

/**
 * The Room implementation of ChatMessageDao (what Room's processor generates for it): it holds the
 * database its queries would run on.
 */
public class ChatMessageDao_Impl implements ChatMessageDao {

    private final RoomDatabase __db;

    public ChatMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
