/*
 * Feedback form screen: the user types up to 140 characters, sees the remaining count update live,
 * and sends the text to the server through ApiClient. A text watcher keeps the counter in sync and
 * trims input that runs past the limit. The send click checks the text, submits it and clears the
 * box on success. A back press asks for confirmation whenever the box holds non-blank text.
 */
package com.zaldaza.cloudclass.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.edit_text_content)
    EditText editTextContent;
    @BindView(R.id.layout_new_feedback)
    CardView layoutNewFeedback;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.text_head)
    TextView textHead;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.view_divider)
    View viewDivider;

    /**
     * Launches the screen with no extras, so processExtraData has nothing to read.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {

    }

    @Override
    protected void initView() {
        editTextContent.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text, which afterTextChanged reads for both the counter
                // and the length limit.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = editTextContent.getSelectionStart();
                selectionEnd = editTextContent.getSelectionEnd();
                // The subtraction runs before the string concatenation. With 30 characters typed,
                // the counter shows "110/140".
                textNumber.setText(140 - lastText.length() + "/140");
                // Over the limit, the character just before the cursor is deleted, the text is
                // written back and the cursor returns to the saved start position.
                if (lastText.length() > 140) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editTextContent.setText(s);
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
        // Blank or whitespace-only text leaves without asking. Any other text shows a confirmation
        // dialog first.
        if (StringUtils.isEmpty(editTextContent.getText().toString().trim())) {
            super.onBackPressed();
        } else {
            DialogUtils.showConfirm(mContext, "\u63d0\u793a", "\u662f\u5426\u653e\u5f03\u672c\u6b21\u7f16\u8f91\u7684\u5185\u5bb9\uff1f", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Clearing the text first makes the repeated onBackPressed call take the blank
                    // branch, so the screen closes instead of showing the dialog again.
                    editTextContent.setText("");
                    FeedbackActivity.this.onBackPressed();
                }
            });
        }
    }

    @OnClick(R.id.button_send)
    public void onClick() {
        final String content = editTextContent.getText().toString();
        // This test does not trim, so only a completely empty field triggers the alert.
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showAlert(this, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u5185\u5bb9");
        } else {
            ProgressSubscriber<BaseVO> subscriber = new ProgressSubscriber<BaseVO>(this) {
                @Override
                public void onNext(BaseVO baseVO) {
                    // Runs only when the request succeeds. Clearing the field also lets a later
                    // back press leave without the dialog.
                    ToastUtils.showToast(mContext, "\u63d0\u4ea4\u6210\u529f", ToastUtils.DURATION_SHORT);
                    editTextContent.setText("");
                }
            };
            // doOnSubscribe shows the loading indicator as soon as the request starts, and
            // bindLifecycle ties the subscription to this activity's lifecycle.
            ApiClient.getInstance().submitFeedback(content)
                    .doOnSubscribe(disposable -> subscriber.showLoading())
                    .as(bindLifecycle())
                    .subscribe(subscriber);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getViewTitle() {
        return "\u53cd\u9988\u5efa\u8bae";
    }

    @Override
    protected String getPageTag() {
        // The page tag reuses the title string.
        return getViewTitle();
    }
}
