package com.zaldaza.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.utilcode.util.ScreenUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;

public class UpdateDialog extends Dialog {
    private Context context;
    private TextView content;
    private ImageView update, cancel;
    private Window window;
    private UpdateListener listener;
    private String url, version;

    public UpdateDialog(Context context) {
        this(context, R.style.comment_style);
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

        setContentView(R.layout.dialog_update);
        // The back key and outside touches do nothing, so only the two buttons act.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        content = (TextView) findViewById(R.id.content);
        update = (ImageView) findViewById(R.id.update);
        cancel = (ImageView) findViewById(R.id.cancel);
        // setMessage must run before a tap, since the click parses the stored url.
        update.setOnClickListener(this::openDownloadUrl);
        cancel.setOnClickListener(this::ignoreVersion);
    }

    private void openDownloadUrl(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // The dialog stays open after the view intent is launched.
        context.startActivity(intent);
    }

    private void ignoreVersion(View view) {
        // Records the version passed to setMessage, then closes.
        App.me().saveIgnoredVersion(version);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setForceUpdate(boolean force) {
        // Passing false leaves the cancel button as it is. Once it is hidden, no shown control
        // closes the dialog.
        if (force) {
            cancel.setVisibility(View.GONE);
        }
    }

    public UpdateDialog setListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }


    public void setMessage(String message, String url, String version) {
        content.setText(message);
        this.url = url;
        this.version = version;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface UpdateListener {
        void onUpdateRequested(String url);
    }
}
