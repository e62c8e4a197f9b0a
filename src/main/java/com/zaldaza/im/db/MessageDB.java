/*
 * Supplies one shared Room database for ZYChatMessage rows, stored in the file msg.db. The
 * database is built on the first getInstance call, and the private lock makes concurrent first
 * callers all receive that same instance.
 */
package com.zaldaza.im.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.zaldaza.android.utilcode.util.Utils;
import com.zaldaza.im.model.ZYChatMessage;

@Database(entities = {ZYChatMessage.class}, version = 1)
public abstract class MessageDB extends RoomDatabase {
    private static MessageDB instance;
    private static final Object lock = new Object();

    public static MessageDB getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(Utils.getApp(), MessageDB.class, "msg.db")
                        .build();
            }
            return instance;
        }
    }

    // Room supplies the body of this method in MessageDB_Impl, which returns one DAO per database
    // instance.
    public abstract ChatMessageDao getChatMessageDao();

}
