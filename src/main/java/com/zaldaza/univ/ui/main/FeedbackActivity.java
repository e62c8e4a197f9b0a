/*
 * Shows a feedback form where the user types up to 140 characters and sends them to the server. A
 * text watcher keeps a remaining-characters counter up to date and trims input past 140
 * characters. The send button rejects blank input and otherwise submits the text through UnivApi
 * under a ProgressSubscriber, and it clears the box on success. Back press leaves at once when the
 * box is blank and otherwise asks before throwing the text away.
 */
package com.zaldaza.univ.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.util.UnivApi;

/**
 * 反馈与建议
 */
public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.text_head)
    TextView textHead;
    @BindView(R.id.edit_text_content)
    EditText editTextContent;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Launches the screen with no extras, so processExtraData has nothing to read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // onTextChanged stores the full current text in lastText, and afterTextChanged reads it
        // after the edit has been applied.
        editTextContent.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                this.lastText = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = editTextContent.getSelectionStart();
                selectionEnd = editTextContent.getSelectionEnd();
                // The counter is 140 minus the current length, so 25 characters show "115/140" and
                // 141 characters briefly show "-1/140".
                textNumber.setText((140 - lastText.length()) + "/140");
                // Over the limit, one character before the cursor is deleted and the text is set
                // again. That fires this watcher once more, so a paste that overshoots is cut down
                // one character per pass until the length reaches 140.
                if (lastText.length() > 140) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editTextContent.setText(editable);
                    editTextContent.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onBackPressed() {
        // Whitespace-only input counts as empty, so it leaves without the confirm dialog.
        if (TextUtils.isEmpty(editTextContent.getText().toString().trim())) {
            super.onBackPressed();
        } else {
            DialogUtils.showConfirmDialog(mContext, "是否放弃本次编辑的内容?", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // The text is cleared before onBackPressed is called again so that the second
                    // call takes the empty branch and leaves, instead of showing the dialog again.
                    editTextContent.setText("");
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected String getViewTitle() {
        return "反馈与建议";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {

    }

    @OnClick(R.id.button_send)
    public void onClick() {
        String content = editTextContent.getText().toString();
        // Only the trimmed copy is checked for emptiness, and the untrimmed text is what gets
        // submitted.
        if (TextUtils.isEmpty(content.trim())) {
            Snackbar.make(rootView, "请输入内容", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // The request is tied to the activity through bindLifecycle from the base class. Only
        // success is handled here, so failures are left to ProgressSubscriber.
        UnivApi.getInstance().submitFeedback(content).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                            @Override
                            public void onNext(BaseVO baseVO) {
                                Snackbar.make(rootView, "提交成功", Snackbar.LENGTH_SHORT).show();
                                // Clearing after success also means a later back press leaves
                                // without a prompt.
                                editTextContent.setText("");
                            }
                        }
                );
    }
}
