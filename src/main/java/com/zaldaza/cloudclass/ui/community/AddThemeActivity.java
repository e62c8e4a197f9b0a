/*
 * Composes and posts a new community theme, either an ordinary post, possibly inside a module, or
 * a 求助 request tied to a ReferenceVO. The start and startHelp methods put the options into the
 * Intent, processExtraData reads them back into fields, and initView shows the reference title or
 * module name and wires the publish button. publish checks the title and content, builds a ThemeVO
 * and sends it through ApiClient.addTheme. On success it posts the new theme as the "add_theme"
 * event and finishes.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

/**
 * 发帖: a new community theme (title and content), in a module, or a request for help
 * (求助) that refers to a resource or question. Once posted, "add_theme" tells the lists.
 */
public class AddThemeActivity extends BaseActivity {

    /**
     * Both inputs are read and trimmed only when publish runs, so whitespace-only input counts as
     * empty.
     */
    private EditText editTitle;
    private EditText editContent;

    /** "0" text post; "1", "2", "3" the other kinds of the publish menu. */
    private String type;
    /**
     * moduleId and moduleName are only present when start was given a module; otherwise both stay
     * null.
     */
    private String moduleId;
    private String moduleName;
    private String courseType;
    /**
     * When set, the post is tied to this reference: its title is shown and its resId is sent in
     * place of moduleId.
     */
    private ReferenceVO reference;
    /**
     * Picks the screen title, 求助 when true and 发帖 otherwise; it does not change what publish
     * sends.
     */
    private boolean isHelp;

    public static void start(Context context, String type, String courseType) {
        // The short form carries no module, so the new theme is posted with no module id unless a
        // reference is present.
        start(context, type, null, courseType);
    }

    public static void start(Context context, String type, Module module, String courseType) {
        Intent intent = new Intent(context, AddThemeActivity.class);
        intent.putExtra("type", type);
        // The module extras are written only for a non-null module, which leaves them missing and
        // read back as null.
        if (module != null) {
            intent.putExtra("moduleId", module.getId());
            intent.putExtra("moduleName", module.getName());
        }
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    /**
     * A request for help about what the reference points at; the question's text opens the content.
     */
    public static void startHelp(Context context, ReferenceVO reference, Quiz quiz, boolean isHelp, String courseType) {
        Intent intent = new Intent(context, AddThemeActivity.class);
        // Help requests are always typed "0" and pass the reference as a Parcelable extra.
        intent.putExtra("type", "0");
        intent.putExtra("isHelp", isHelp);
        intent.putExtra("courseType", courseType);
        intent.putExtra("reference", reference);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_theme;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // Missing extras fall back to type "0" and isHelp false; the remaining fields stay null
        // when absent.
        type = bundle.getString("type", "0");
        moduleId = bundle.getString("moduleId");
        moduleName = bundle.getString("moduleName");
        courseType = bundle.getString("courseType");
        isHelp = bundle.getBoolean("isHelp", false);
        reference = bundle.getParcelable("reference");
    }

    @Override
    protected void initView() {
        editTitle = findViewById(R.id.edit_title);
        editContent = findViewById(R.id.edit_content);
        TextView textReference = findViewById(R.id.text_reference);
        // The reference title takes priority over the module name; with neither, the label keeps
        // its layout text.
        if (reference != null) {
            textReference.setText(reference.getTitle());
        } else if (moduleName != null) {
            textReference.setText(moduleName);
        }
        findViewById(R.id.text_publish).setOnClickListener(v -> publish());
    }

    @Override
    protected void doBusiness() {
    }

    private void publish() {
        String title = editTitle.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        // The title is checked before the content, so with both empty only the title toast appears
        // and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(mContext, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入内容");
            return;
        }
        ThemeVO theme = new ThemeVO();
        theme.setTitle(title);
        theme.setContent(content);
        theme.setCourseType(courseType);
        theme.setReference(reference);
        // The target id is the reference's resId when there is a reference and moduleId otherwise,
        // so with neither it is null. For example, a help request whose reference has resId "r1"
        // sends "r1" even if a module was also passed.
        String resId = reference != null ? reference.getResId() : moduleId;
        // The request is bound to the activity lifecycle, so a result that arrives after the
        // screen is destroyed is not delivered to onNext.
        ApiClient.getInstance().addTheme(theme, courseType, resId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeVO>(mContext) {
                    @Override
                    public void onNext(ThemeVO themeVO) {
                        ToastUtils.show(mContext, "发布成功");
                        // Lists that listen for "add_theme" receive the theme the server returned,
                        // and the screen closes right after.
                        EventCenter.getInstance().post("add_theme", themeVO);
                        finish();
                    }
                });
    }

    @Override
    protected String getViewTitle() {
        // The title depends only on the isHelp extra.
        return isHelp ? "求助" : "发帖";
    }
}
