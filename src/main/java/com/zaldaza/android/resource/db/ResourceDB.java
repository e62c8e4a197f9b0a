/*
 * A Room database holding the Resource and ResNote tables, opened lazily as one process-wide
 * instance named "resource.db" from the application context given by Utils.getApp(). Callers reach
 * the tables through the two DAO accessors.
 */
package com.zaldaza.android.resource.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.zaldaza.android.resource.model.ResNote;
import com.zaldaza.android.resource.model.Resource;
import com.zaldaza.android.utilcode.util.Utils;

@Database(entities = {Resource.class, ResNote.class},version = 1)
public abstract class ResourceDB extends RoomDatabase {
    public abstract ResourceDao resourceDao();
    public abstract ResNoteDao resNoteDao();
    private static final Object lock=new Object();
    private static ResourceDB instance;
    public static ResourceDB getInstance(){
        // Every call takes the lock, so concurrent first calls cannot build two databases on the
        // same file.
        synchronized (lock){
            if(instance==null){
                instance=Room.databaseBuilder(Utils.getApp(),ResourceDB.class,"resource.db")
                        .build();
            }
            return instance;
        }
    }
}
