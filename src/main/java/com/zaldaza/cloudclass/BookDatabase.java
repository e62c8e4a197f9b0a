package com.zaldaza.cloudclass;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.model.ResDocVo;
import com.zaldaza.cloudclass.model.ResNoteVO;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device keeps of the documents read: the page pictures of each document (so it opens
 * without asking the server), where the user got to, and the user's notes on its pages.
 */
public class BookDatabase {

    private static final BookDatabase INSTANCE = new BookDatabase();

    public static BookDatabase getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ZYBaseApp.getContext().getSharedPreferences("book_database", Context.MODE_PRIVATE);
    }

    private <T> List<T> list(String key, Class<T> type) {
        List<T> list = JSON.parseArray(prefs().getString(key, "[]"), type);
        return list == null ? new ArrayList<>() : list;
    }

    /** Keeps one page of a document (replacing the page with the same id). */
    public synchronized void insert(ResDocVo doc) {
        String key = "docs_" + doc.getResId();
        List<ResDocVo> docs = list(key, ResDocVo.class);
        for (int i = 0; i < docs.size(); i++) {
            if (docs.get(i).getId() != null && docs.get(i).getId().equals(doc.getId())) {
                docs.remove(i);
                break;
            }
        }
        docs.add(doc);
        prefs().edit().putString(key, JSON.toJSONString(docs)).apply();
    }

    /** The kept pages of a document, in the order they were kept. */
    public synchronized List<ResDocVo> queryDocs(String resId) {
        return list("docs_" + resId, ResDocVo.class);
    }

    /** Keeps where the user got to in a resource (its last page and when). */
    public synchronized void update(ResData res) {
        JSONObject state = new JSONObject();
        state.put("lastPage", res.getLastPage());
        state.put("modTime", res.getModTime());
        prefs().edit().putString("res_" + res.getId(), state.toJSONString()).apply();
    }

    /** Keeps a note on a resource (or a page of it). */
    public synchronized void insert(ResNoteVO note) {
        String key = "notes_" + note.getResId();
        List<ResNoteVO> notes = list(key, ResNoteVO.class);
        notes.add(note);
        prefs().edit().putString(key, JSON.toJSONString(notes)).apply();
    }

    public void saveNote(ResNoteVO note) {
        insert(note);
    }

    /** The notes on a resource, oldest first. */
    public synchronized List<ResNoteVO> queryNotes(String resId) {
        return list("notes_" + resId, ResNoteVO.class);
    }

    public List<ResNoteVO> getNotes(String resId) {
        return queryNotes(resId);
    }

    /** The notes on one page of a resource. */
    public synchronized List<ResNoteVO> queryNotes(String resId, String docId) {
        List<ResNoteVO> notes = new ArrayList<>();
        for (ResNoteVO note : queryNotes(resId)) {
            if (docId != null && docId.equals(note.getDocId())) {
                notes.add(note);
            }
        }
        return notes;
    }
}
