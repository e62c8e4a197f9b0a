/*
 * Keeps offline video download tasks both in a SQLite table and in an in-memory list, and runs
 * each download on a pool of two threads. addTask inserts a new row, gives the task a file under
 * the app's "video" folder if it has none, and calls start. start submits download and records the
 * returned Future in running, keyed by the task's key, or its URL when it has no key. download
 * requests only the bytes past what the file already holds and reports each state change through
 * update, which writes the row and calls the listeners. pause, removeTask and delete cancel that
 * Future through stop, and reset rebuilds the list from the table.
 */
package com.zaldaza.android.player.videodownload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaldaza.android.app.ZYBaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The offline video downloads: each task (a video's address and the file it goes to) is kept in a
 * table with its progress and state, and downloaded in the background, resuming where it stopped.
 * States as the screens read them: STATE_0 waiting, STATE_1 downloading, STATE_2 stopped, STATE_3 finished, STATE_4 failed.
 */
public class DownloadManager {

    private static final String TABLE = "download_task";
    /**
     * Created lazily by getInstance; the class lock makes concurrent first callers share one
     * instance.
     */
    private static DownloadManager instance;

    private final Helper helper;
    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * At most two downloads run at once; further submitted tasks queue inside the executor and
     * keep STATE_0 until a thread picks them up.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * An entry here is what start, reset and stop take to mean "running". download removes only
     * its own Future, so an entry put by a later start survives.
     */
    private final Map<String, Future<?>> running = new ConcurrentHashMap<>();
    /**
     * Guarded by the object lock. getAllTasks hands out a copy of this list, but the TaskInfo
     * objects in it are the same ones the download threads write into.
     */
    private final List<TaskInfo> tasks = new ArrayList<>();
    /**
     * Copy-on-write, so notifyChanged can iterate on a download thread while addListener adds from
     * another thread.
     */
    private final List<OnChangeListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager(ZYBaseApp.getContext());
        }
        return instance;
    }

    /**
     * reset runs here, so the stored tasks are already in the list when getInstance first returns.
     */
    private DownloadManager(Context context) {
        helper = new Helper(context);
        dir = new File(context.getFilesDir(), "video");
        reset();
    }

    /**
     * onCreate makes one column per TaskInfo key. The AUTOINCREMENT id is the value insert
     * returns, and update and delete match rows by it.
     */
    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "video_download.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + TaskInfo.TASK_ID_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + TaskInfo.GROUP_ID_KEY + " TEXT, " + TaskInfo.USER_ID_KEY + " TEXT, " + TaskInfo.NAME_KEY + " TEXT, "
                    + TaskInfo.URL_KEY + " TEXT, " + TaskInfo.PATH_KEY + " TEXT, " + TaskInfo.TYPE_KEY + " INTEGER, "
                    + TaskInfo.KEY_KEY + " TEXT, " + TaskInfo.ATTR_KEY + " TEXT, " + TaskInfo.PROGRESS_KEY + " INTEGER, "
                    + TaskInfo.FILE_LENGTH_KEY + " INTEGER, " + TaskInfo.STATE_KEY + " INTEGER, " + TaskInfo.RATE_KEY + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The identity of a task: its key, or else its URL. It is null only when both are null, and
     * start refuses such a task.
     */
    private static String keyOf(TaskInfo info) {
        return info.getKey() != null ? info.getKey() : info.getUrl();
    }

    /**
     * && binds tighter than ||, so the test is "same id, and that id is not -1" or "equal keyOf".
     * For example, a caller's copy with id -1 and the same URL still finds the stored task.
     */
    private TaskInfo find(TaskInfo info) {
        for (TaskInfo task : tasks) {
            if (task.getTaskId() == info.getTaskId() && info.getTaskId() != -1
                    || keyOf(task) != null && keyOf(task).equals(keyOf(info))) {
                return task;
            }
        }
        return null;
    }

    /** Reads the tasks back from the table; unfinished ones wait to be started again. */
    public synchronized void reset() {
        // The rows are collected first and swapped in at the end, so an exception while reading
        // leaves the previous list in place. Ordering by id gives the order the rows were
        // inserted.
        List<TaskInfo> loaded = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, TaskInfo.TASK_ID_KEY)) {
            while (c.moveToNext()) {
                TaskInfo task = new TaskInfo();
                task.setTaskId(c.getLong(c.getColumnIndexOrThrow(TaskInfo.TASK_ID_KEY)));
                task.setGroupId(c.getString(c.getColumnIndexOrThrow(TaskInfo.GROUP_ID_KEY)));
                task.setUserId(c.getString(c.getColumnIndexOrThrow(TaskInfo.USER_ID_KEY)));
                task.setName(c.getString(c.getColumnIndexOrThrow(TaskInfo.NAME_KEY)));
                task.setUrl(c.getString(c.getColumnIndexOrThrow(TaskInfo.URL_KEY)));
                task.setPath(c.getString(c.getColumnIndexOrThrow(TaskInfo.PATH_KEY)));
                task.setType(c.getInt(c.getColumnIndexOrThrow(TaskInfo.TYPE_KEY)));
                task.setKey(c.getString(c.getColumnIndexOrThrow(TaskInfo.KEY_KEY)));
                task.setAttr(c.getString(c.getColumnIndexOrThrow(TaskInfo.ATTR_KEY)));
                task.setProgress(c.getLong(c.getColumnIndexOrThrow(TaskInfo.PROGRESS_KEY)));
                task.setFileLength(c.getLong(c.getColumnIndexOrThrow(TaskInfo.FILE_LENGTH_KEY)));
                int state = c.getInt(c.getColumnIndexOrThrow(TaskInfo.STATE_KEY));
                // A row saved as downloading whose key has no Future in running is not being
                // downloaded now, so it is shown as stopped (STATE_2).
                task.setState(state == TaskInfo.STATE_1 && !running.containsKey(keyOf(task)) ? TaskInfo.STATE_2 : state);
                task.setRate(c.getString(c.getColumnIndexOrThrow(TaskInfo.RATE_KEY)));
                // For a task that is still downloading, the object already in the list is kept,
                // because the download thread writes its progress into that object; a fresh copy
                // from the row would stop moving.
                TaskInfo live = running.containsKey(keyOf(task)) ? find(task) : null;
                loaded.add(live != null ? live : task);
            }
        }
        tasks.clear();
        tasks.addAll(loaded);
    }

    /** Loads the tasks and tells the listeners. */
    public void init() {
        reset();
        notifyChanged();
    }

    /** Listeners hear of every change of a task's state or progress, on the downloading thread. */
    public DownloadManager addListener(OnChangeListener listener) {
        // Adding the same listener twice makes it get called twice for each change.
        listeners.add(listener);
        return this;
    }

    private void notifyChanged() {
        for (OnChangeListener listener : listeners) {
            listener.onChanged();
        }
    }

    /** The task whose key (or address) is the given one, or null. */
    public synchronized TaskInfo getTaskInfo(String key) {
        // key must not be null, because key.equals is called on it. The search is a linear scan of
        // the list.
        for (TaskInfo task : tasks) {
            if (key.equals(keyOf(task))) {
                return task;
            }
        }
        return null;
    }

    public synchronized List<TaskInfo> getAllTasks() {
        return new ArrayList<>(tasks);
    }

    /** The stored tasks, read back from the table. */
    public synchronized List<TaskInfo> getTasks() {
        // Because this goes through reset, the table is read on every call, while running tasks
        // keep their live objects.
        reset();
        return getAllTasks();
    }

    /** Adds the task (once) and starts its download. */
    public synchronized void addTask(TaskInfo info) {
        // find matches by id or key, so adding the same video again restarts the stored task
        // rather than inserting a second row.
        TaskInfo task = find(info);
        if (task == null) {
            task = info;
            task.setState(TaskInfo.STATE_0);
            if (task.getPath() == null) { // the callers name no file: each video goes to one of its own, named by its key
                // The name is the hex form of the key's hashCode. For example, key "abc" has
                // hashCode 96354, which is 0x17862, so the file is "17862.mp4".
                task.setPath(new File(dir, Integer.toHexString(String.valueOf(keyOf(task)).hashCode()) + ".mp4").getPath());
            }
            ContentValues values = task.toContentValues();
            // The id is removed so that SQLite assigns one. insert returns the new row id, or -1
            // on failure; update then skips writing the row but still notifies listeners.
            values.remove(TaskInfo.TASK_ID_KEY);
            task.setTaskId(helper.getWritableDatabase().insert(TABLE, null, values));
            tasks.add(task);
        }
        if (task.getState() != TaskInfo.STATE_3) {
            start(task);
        }
    }

    public synchronized void start(TaskInfo task) {
        String key = keyOf(task);
        // A null key or an existing entry returns at once, so repeated start calls never queue a
        // second download of the same video.
        if (key == null || running.containsKey(key)) {
            return;
        }
        // Set only in memory; the table gets a state once download calls update.
        task.setState(TaskInfo.STATE_0);
        // The worker may start at once, but it waits at the synchronized block in download until
        // this put has been done and the lock released.
        running.put(key, executor.submit(() -> download(task)));
        notifyChanged();
    }

    /** Downloads the rest of the file from where it stopped. */
    private void download(TaskInfo task) {
        String key = keyOf(task);
        Future<?> mine;
        synchronized (this) { // start puts the future in before it lets go
            mine = running.get(key);
        }
        File file = new File(task.getPath());
        // The bytes already on disk decide the Range header. For example, 1000000 bytes give
        // "bytes=1000000-".
        long done = file.exists() ? file.length() : 0;
        Request request = new Request.Builder().url(task.getUrl()).header("Range", "bytes=" + done + "-").build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // 206 means the server honoured the range. Any other success code sends the whole
            // file, so the count restarts at 0 and the file is opened for overwrite rather than
            // append.
            boolean resumed = response.code() == 206;
            if (!resumed) {
                done = 0;
            }
            // contentLength is -1 when the length is unknown; the length is then set only at the
            // end, from the bytes written. With 206 it is what is left, e.g. 1000000 on disk plus
            // 4000000 sent gives 5000000.
            long length = response.body().contentLength();
            if (length >= 0) {
                task.setFileLength(done + length);
            }
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            update(task, TaskInfo.STATE_1, done);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, resumed)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // stop calls cancel(true), which interrupts this thread; the check between
                    // reads records STATE_2 with the bytes written so far.
                    if (Thread.currentThread().isInterrupted()) {
                        update(task, TaskInfo.STATE_2, done);
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // Only the in-memory progress moves here. The row and the listeners catch up
                    // at the next update.
                    task.setProgress(done);
                }
            }
            task.setFileLength(done);
            update(task, TaskInfo.STATE_3, done);
        } catch (Exception e) {
            // A cancellation that surfaces as an exception, such as interrupted I/O, is recorded
            // as stopped; any other failure becomes STATE_4. done holds the bytes written by then.
            update(task, mine != null && mine.isCancelled() ? TaskInfo.STATE_2 : TaskInfo.STATE_4, done);
        } finally {
            if (mine != null) {
                // The two-argument remove takes out the entry only while it still maps to this
                // Future.
                running.remove(key, mine);
            }
        }
    }

    /**
     * Every column from toContentValues is rewritten by id, and the listeners are called while the
     * lock is held.
     */
    private synchronized void update(TaskInfo task, int state, long progress) {
        task.setState(state);
        task.setProgress(progress);
        if (task.getTaskId() != -1) {
            helper.getWritableDatabase().update(TABLE, task.toContentValues(), TaskInfo.TASK_ID_KEY + " = ?",
                    new String[]{String.valueOf(task.getTaskId())});
        }
        notifyChanged();
    }

    /** Copies the task's current progress and state into the caller's copy. */
    public synchronized void refresh(TaskInfo info) {
        TaskInfo task = find(info);
        // Copies only the id, state, progress, length and path. When the caller passed the stored
        // object itself, there is nothing to copy.
        if (task != null && task != info) {
            info.setTaskId(task.getTaskId());
            info.setState(task.getState());
            info.setProgress(task.getProgress());
            info.setFileLength(task.getFileLength());
            info.setPath(task.getPath());
        }
    }

    public void refreshTask(TaskInfo info) {
        refresh(info);
    }

    /** Stops the task's download and lets go of it until the next reset. */
    public synchronized void removeTask(TaskInfo info) {
        // The row stays in the table, and the listeners are not called here.
        TaskInfo task = find(info);
        if (task != null) {
            stop(task);
            tasks.remove(task);
        }
    }

    /** Stops the task's download; it goes on from there when started again. */
    public synchronized void pause(TaskInfo info) {
        TaskInfo task = find(info);
        if (task != null) {
            stop(task);
            notifyChanged();
        }
    }

    /** Stops the task, drops its row and deletes its file. */
    public synchronized void delete(TaskInfo info) {
        TaskInfo task = find(info);
        if (task != null) {
            stop(task);
            tasks.remove(task);
            helper.getWritableDatabase().delete(TABLE, TaskInfo.TASK_ID_KEY + " = ?", new String[]{String.valueOf(task.getTaskId())});
            if (task.getPath() != null) {
                new File(task.getPath()).delete();
            }
            notifyChanged();
        }
    }

    /**
     * Callers hold the lock. The entry is removed before the cancel, so start can submit the task
     * again straight away. The state becomes STATE_2 only when a download was registered.
     */
    private void stop(TaskInfo task) {
        Future<?> future = running.remove(keyOf(task));
        if (future != null) {
            future.cancel(true);
            task.setState(TaskInfo.STATE_2);
        }
    }

    public synchronized void pauseAll() {
        // The listeners are not called here.
        for (TaskInfo task : tasks) {
            stop(task);
        }
    }

    /** Stops every download (the app is leaving). */
    public synchronized void release() {
        pauseAll();
    }

    /**
     * Carries no detail about the change; a listener must ask the manager for the current tasks.
     */
    public interface OnChangeListener {
        void onChanged();
    }
}
