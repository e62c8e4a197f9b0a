/*
 * Keeps, in the Resource table, the page a user last reached for each resource and class. find
 * looks up one row keyed by user, resource, plan class and class. insert and update both write the
 * same six columns through values(). A null from find means no row matches, while an object from
 * find carries its uid, which update uses to pick its row.
 */
package com.zaldaza.android.resource.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldaza.android.resource.model.Resource;

/**
 * ResourceDao on the tables ResourceDB_Impl creates (the code Room's compiler would write).
 */
public class ResourceDao_Impl implements ResourceDao {

    private final RoomDatabase db;

    public ResourceDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    private SupportSQLiteDatabase sql() {
        return db.getOpenHelper().getWritableDatabase();
    }

    /** "x IS ?" matches NULL keys too (plain "=" would not). */
    @Override
    public Resource find(String userId, String resId, String planclassesId, String classesId) {
        // With LIMIT 1 and no ORDER BY, a key matched by several rows returns whichever row SQLite
        // yields first.
        try (Cursor c = sql().query("SELECT * FROM `Resource` WHERE `userId` IS ? AND `resId` IS ? AND `planclassesId` IS ? AND `classesId` IS ? LIMIT 1",
                new Object[]{userId, resId, planclassesId, classesId})) {
            if (!c.moveToFirst()) {
                return null;
            }
            Resource resource = new Resource();
            resource.setUid(c.getLong(c.getColumnIndexOrThrow("uid")));
            resource.setUserId(c.getString(c.getColumnIndexOrThrow("userId")));
            resource.setId(c.getString(c.getColumnIndexOrThrow("resId")));
            resource.setPlanclassesId(c.getString(c.getColumnIndexOrThrow("planclassesId")));
            resource.setClassesId(c.getString(c.getColumnIndexOrThrow("classesId")));
            resource.setLastPage(c.getInt(c.getColumnIndexOrThrow("lastPage")));
            resource.setModTime(c.getLong(c.getColumnIndexOrThrow("modTime")));
            return resource;
        }
    }

    /**
     * Shared by insert and update. uid is left out, so update never rewrites a row's key and
     * insert never writes the object's uid.
     */
    private static ContentValues values(Resource resource) {
        ContentValues v = new ContentValues();
        v.put("userId", resource.getUserId());
        v.put("resId", resource.getId());
        v.put("planclassesId", resource.getPlanclassesId());
        v.put("classesId", resource.getClassesId());
        v.put("lastPage", resource.getLastPage());
        v.put("modTime", resource.getModTime());
        return v;
    }

    @Override
    public long insert(Resource resource) {
        return sql().insert("Resource", SQLiteDatabase.CONFLICT_REPLACE, values(resource));
    }

    @Override
    public void update(Resource resource) {
        // Picks the row by uid alone, so the four key columns are rewritten from the object too.
        // CONFLICT_REPLACE lets a clash with another row's unique constraint replace that row.
        sql().update("Resource", SQLiteDatabase.CONFLICT_REPLACE, values(resource), "uid = ?", new Object[]{resource.getUid()});
    }
}
