/*
 * A content provider registered under the calendar authority that keeps each inserted
 * ContentValues in memory, grouped by the last path segment of the insert URI. An insert answers
 * an id counted from 1 within its table. A query returns only an _ID column with one row per
 * stored row. The other operations change nothing.
 */
package com.zaldaza.cloudclass.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Robolectric set-up, for the tests and the start command: the device's calendar, as a store of the rows put into it. */
public class DeviceCalendar extends ContentProvider {
    /**
     * Public so tests can inspect the inserted values; keyed by the URI's last path segment.
     */
    public final Map<String, List<ContentValues>> rows = new HashMap<>();

    /** Registers the calendar under its authority, as the device has it. */
    public static DeviceCalendar installed() {
        return Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> table = rows.computeIfAbsent(uri.getLastPathSegment(), k -> new ArrayList<>());
        table.add(values);
        // The id is the table's new size, so the third row in a table gets id 3; ids are never
        // reused because nothing is removed.
        return ContentUris.withAppendedId(uri, table.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID});
        // Projection, selection and sort order are ignored; a table that was never inserted into
        // gives an empty cursor.
        for (int i = 1; i <= rows.getOrDefault(uri.getLastPathSegment(), new ArrayList<>()).size(); i++) c.addRow(new Object[]{i});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
