package com.zaldaza.android.resource.db;

import com.zaldaza.android.resource.model.ResNote;

import java.util.List;

/**
 * Table ResNote of ResourceDB: a user's notes on a resource, oldest first.
 */
public interface ResNoteDao {

    List<ResNote> getNotes(String userId, String resId);

    long insert(ResNote note);
}
