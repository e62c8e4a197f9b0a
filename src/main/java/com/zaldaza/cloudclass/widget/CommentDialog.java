/*
 * Bottom-anchored, full-width comment dialog that passes the typed text to a CommentListener when
 * the send icon is tapped. The send icon is enabled only while the input is non-empty. An optional
 * outside EditText set through setAttEditText receives the draft when the dialog is dismissed, and
 * clearEdit clears it together with the input, so a half-written comment survives closing the
 * dialog. show asks for the soft keyboard and dismiss hides it.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.zaldaza.android.utilcode.util.ScreenUtils;
import com.zaldaza.cloudclass.R;

public class CommentDialog extends Dialog {
    private EditText editText, attEditText;
    private ImageView commentTV;
    private CommentListener listener;
    private Window window;

    public interface CommentListener {
        void onCommentSubmitted(String msg);
    }

    public CommentDialog(Context context) {
        this(context, R.style.comment_style);
    }

    /**
     * Sends the text exactly as typed, including surrounding spaces; does nothing when no listener
     * has been set.
     */
    private void sendComment(View v) {
        if (listener != null) {
            String s = editText.getText().toString();
            listener.onCommentSubmitted(s);
        }
    }



    private void showKeyboard() {
        editText.requestFocus();
        InputMethodManager imeManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            imeManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.activity_comment_dialog);
        setCanceledOnTouchOutside(true);
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Plain assignment rather than OR-ing replaces every flag already on the window with just
        // the dim-behind flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Stretches the dialog window to the full screen width in pixels.
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        editText = findViewById(R.id.editText);
        commentTV = findViewById(R.id.image_send);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    commentTV.setEnabled(true);
                } else {
                    commentTV.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentTV.setOnClickListener(v -> sendComment(v));
    }

    public CommentDialog setAttEditText(EditText attEditText) {
        this.attEditText = attEditText;
        return this;
    }

    public CommentDialog setListener(CommentListener listener) {
        this.listener = listener;
        return this;
    }

    public void clearEdit() {
        editText.setText("");
        if(attEditText != null) {
            attEditText.setText("");
        }
    }

    @Override
    public void show() {
        super.show();
        // Posting delays the focus and keyboard request until the view's message queue runs, after
        // the window has been shown.
        editText.post(()-> showKeyboard());
    }

    @Override
    public void dismiss() {
        // Copies the draft into the attached field before closing, so the outer field shows what
        // was typed in the dialog.
        if(attEditText != null) {
            String s = editText.getText().toString();
            attEditText.setText(s);
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Uses the input's window token, so the keyboard is hidden while the dialog window still
        // exists, before super.dismiss removes it.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
    }

}
