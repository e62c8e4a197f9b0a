/*
 * Downloads a class attachment from the URL passed to start into the app's external "Download"
 * folder, then hands it to whatever app views its type. doBusiness takes the file name from the
 * URL's last path segment. If a file with that name already exists, it opens that file at once.
 * Otherwise an OkHttp call streams the body into a sibling ".part" file, posts progress to the UI
 * thread, then renames the file and opens it. The call is kept in a field so that onDestroy can
 * cancel it.
 */
package com.zaldaza.cloudclass.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import butterknife.BindView;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An attachment (document) of a class: downloaded with its progress shown, then opened by the
 * viewer the system has for its type.
 */
public class X5FileActivity extends BaseActivity {

    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_URL = "url";

    @BindView(R.id.file_view)
    FrameLayout fileView;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.layout_download)
    LinearLayout layoutDownload;

    private String name;
    private String url;
    private Call call;

    /**
     * The two extras are read back under the same keys in processExtraData; doBusiness calls
     * substring on url, so a url must be passed.
     */
    public static void start(Context context, String name, String url) {
        Intent intent = new Intent(context, X5FileActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_x5_file;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        name = bundle.getString(EXTRA_NAME);
        url = bundle.getString(EXTRA_URL);
    }

    @Override
    protected String getViewTitle() {
        return name;
    }

    @Override
    protected void initView() {
        progressbar.setProgress(0);
    }

    @Override
    protected void doBusiness() {
        // Example: ".../docs/notes.pdf" gives lastIndexOf('/') at the slash before "notes.pdf", so
        // fileName is "notes.pdf". A URL with no slash gives -1 + 1 = 0, so the whole URL is the
        // name.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        // Downloads are cached by file name alone, so two URLs ending in the same segment share
        // one local file.
        final File file = new File(getExternalFilesDir("Download"), fileName);
        if (file.exists()) {
            openFile(file);
            return;
        }
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs callbacks on its own thread, so every view change here is posted
                // through runOnUiThread.
                runOnUiThread(() -> textProgress.setText("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and sent down the same failure path, so the text
                // shows the same failure message.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Bytes go to "name.part" first, so the exists() check above only ever finds a
                // file that finished downloading.
                File part = new File(file.getPath() + ".part");
                long total = response.body().contentLength();
                long done = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: total 2000 and done 500 give 500 * 100 / 2000 = 25.
                        // contentLength is -1 when the length is unknown, which keeps the bar at
                        // 0. The multiply happens in long, so large files don't overflow.
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        runOnUiThread(() -> showProgress(percent));
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                part.renameTo(file);
                runOnUiThread(() -> openFile(file));
            }
        });
    }

    private void showProgress(int percent) {
        progressbar.setProgress(percent);
        textProgress.setText(percent + "%");
    }

    private void openFile(File file) {
        // Setting the bar to 100 also covers the cached-file path, which never downloads.
        showProgress(100);
        layoutDownload.setVisibility(View.GONE);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // A FileProvider content URI plus FLAG_GRANT_READ_URI_PERMISSION lets another app read a
        // file in this app's private storage; the authority must match a provider declared for the
        // app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".updatefileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(mContext, "没有可以打开此文件的应用");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the transfer when the screen goes away.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
