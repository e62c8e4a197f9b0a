package com.zaldaza.cloudclass;

import android.util.SparseArray;

import com.zaldaza.android.resource.db.ResourceDB;
import com.zaldaza.android.resource.model.ResNote;
import com.zaldaza.android.resource.model.Resource;
import com.zaldaza.cloudclass.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' access to "resource.db": the page a user last reached in a resource of a class,
 * and the user's notes on a resource.
 */
public class NoteService {

    /** Stores the resource's last page and time (one row per user, resource, plan class and class). */
    public static synchronized void save(Resource resource) {
        if (resource.getUserId() == null) {
            resource.setUserId(App.me().getUserId());
        }
        Resource stored = ResourceDB.getInstance().resourceDao().find(resource.getUserId(), resource.getId(),
                resource.getPlanclassesId(), resource.getClassesId());
        if (stored == null) {
            resource.setUid(ResourceDB.getInstance().resourceDao().insert(resource));
        } else {
            resource.setUid(stored.getUid());
            ResourceDB.getInstance().resourceDao().update(resource);
        }
    }

    public static void saveResource(Resource resource) {
        save(resource);
    }

    public static void update(Resource resource) {
        save(resource);
    }

    public static void updateRes(Resource resource) {
        save(resource);
    }

    /** Stores a new note; emits it with its id. */
    public static RxObservable<ResNote> saveNote(ResNote note) {
        return RxObservable.fromCallable(() -> {
            note.setUid((int) ResourceDB.getInstance().resNoteDao().insert(note));
            return note;
        });
    }

    public static List<ResNote> getNotes(Resource resource) {
        String userId = resource.getUserId() == null ? App.me().getUserId() : resource.getUserId();
        return ResourceDB.getInstance().resNoteDao().getNotes(userId, resource.getId());
    }

    /** The resource's notes by page. */
    public static SparseArray<List<ResNote>> loadNoteMap(Resource resource) {
        SparseArray<List<ResNote>> map = new SparseArray<>();
        for (ResNote note : getNotes(resource)) {
            List<ResNote> page = map.get(note.getPage());
            if (page == null) {
                page = new ArrayList<>();
                map.put(note.getPage(), page);
            }
            page.add(note);
        }
        return map;
    }
}
