package com.zaldaza.cloudclass;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.zaldaza.book.service.MusicService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The playable items of the class whose audio (or media library) is open, for MusicService: each
 * item's metadata under its media id, in the order added. A trial class's items carry their time
 * limit (ms, -1 for none).
 */
public final class BookResourceCache {

    private static final String ROOT_ID = "root";

    private static String classesId;
    private static final Map<String, MediaMetadataCompat> items = new LinkedHashMap<>();

    private BookResourceCache() {
    }

    /** Starts the list of another class. */
    public static synchronized void init(String classesId) {
        BookResourceCache.classesId = classesId;
        items.clear();
    }

    public static void setClassesId(String classesId) {
        init(classesId);
    }

    public static String getClassesId() {
        return classesId;
    }

    /** An item, under its book's id (the id its callers play and look up): title and album as shown, the file or address it plays, its cover. */
    public static synchronized void addItem(String uid, String id, String resType, String title, String album,
                                            String url, String artUrl, long limitTime) {
        items.put(id, new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, album)
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, resType)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, url)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, artUrl)
                .putString(MusicService.METADATA_KEY_UID, uid)
                .putLong(MusicService.METADATA_KEY_TIME_LIMIT, limitTime)
                .build());
    }

    public static void addAudio(String uid, String id, String resType, String title, String album,
                                String url, String artUrl, long limitTime) {
        addItem(uid, id, resType, title, album, url, artUrl, limitTime);
    }

    /** The media library's order: the album (chapter) before the title. */
    public static void addMedia(String uid, String id, String resType, String album, String title,
                                String url, String artUrl, long limitTime) {
        addItem(uid, id, resType, title, album, url, artUrl, limitTime);
    }

    public static String getRootId() {
        return ROOT_ID;
    }

    public static synchronized List<MediaBrowserCompat.MediaItem> getMediaItems() {
        List<MediaBrowserCompat.MediaItem> result = new ArrayList<>();
        for (MediaMetadataCompat metadata : items.values()) {
            result.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        return result;
    }

    public static synchronized MediaMetadataCompat getMetadata(String mediaId) {
        return items.get(mediaId);
    }

    /** The address an item plays, or null. */
    public static Uri getUri(MediaMetadataCompat metadata) {
        String url = metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
        return url == null ? null : Uri.parse(url);
    }

    public static synchronized void clear() {
        items.clear();
        classesId = null;
    }
}
