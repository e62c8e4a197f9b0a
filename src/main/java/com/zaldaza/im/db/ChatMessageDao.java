package com.zaldaza.im.db;

import android.arch.persistence.room.Dao;

/**
 * Access to the stored live-chat messages (ZYChatMessage) of MessageDB. No query of it is used yet.
 */
@Dao
public interface ChatMessageDao {
}
