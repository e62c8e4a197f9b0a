// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Headless fragment that starts the system picker or camera and turns what comes back into
 * LocalMedia: each picked item is copied into the app's cache, then size and video length filters
 * apply, and the already-selected media come first.
 */
public final class PictureSelectorFragment extends Fragment {
    private static final String TAG = "PictureSelectorFragment";
    private static final int REQUEST = 0x5e1;

    private PictureSelectionModel model;
    private OnResultCallbackListener<LocalMedia> listener;
    private File cameraFile;

    static void start(FragmentActivity activity, PictureSelectionModel model, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.model = model;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.launch();
    }

    /**
     * The system picker or a camera app takes the place of the library's own album and camera
     * screens, so the model's image engine and injected layout listener are never used.
     */
    private void launch() {
        Intent intent;
        if (model.camera) {
            boolean video = model.chooseMode == SelectMimeType.TYPE_VIDEO;
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            cameraFile = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            try {
                Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (IllegalArgumentException noProvider) {
                cameraFile = null;
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(SelectMimeType.toMimeFilter(model.chooseMode))
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model.maxSelectNum - model.selected.size() > 1);
        }
        try {
            startActivityForResult(intent, REQUEST);
        } catch (android.content.ActivityNotFoundException noPicker) {
            // No picker or camera app on the device: the choice ends as cancelled.
            OnResultCallbackListener<LocalMedia> callback = listener;
            finish();
            if (callback != null) callback.onCancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) return;
        OnResultCallbackListener<LocalMedia> callback = listener;
        Context context = requireContext();
        finish();
        if (callback == null) return;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>(model.selected);
        ArrayList<File> files = new ArrayList<>();
        if (model.camera && cameraFile != null && cameraFile.length() > 0) {
            files.add(cameraFile);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) files.add(copy(context, clip.getItemAt(i).getUri()));
            } else if (data.getData() != null) {
                files.add(copy(context, data.getData()));
            }
        }
        for (File file : files) {
            // Items picked beyond maxSelectNum are dropped without notice, whereas the library's
            // album stops the user from choosing more.
            if (file == null || result.size() >= model.maxSelectNum) continue;
            // This size filter and the video length filter below drop items after the user has
            // picked them, whereas the library leaves such files out of its album list.
            if (model.filterMaxFileSize > 0 && file.length() > model.filterMaxFileSize) continue;
            LocalMedia media = LocalMedia.generateLocalMedia(context, file.getAbsolutePath());
            if (model.chooseMode == SelectMimeType.TYPE_VIDEO) {
                // Every video is labelled video/mp4 whatever its real format, whereas the library
                // takes the type from the file.
                media.setMimeType("video/mp4");
                media.setDuration(durationMs(file));
                if (model.filterVideoMaxSecond > 0 && media.getDuration() > model.filterVideoMaxSecond * 1000L) continue;
            }
            result.add(media);
        }
        callback.onResult(result);
    }

    private void finish() {
        listener = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private static File copy(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath());
        String name = uri.getLastPathSegment() == null ? "media" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static long durationMs(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
