/*
 * Full-screen dialog for typing a short-answer reply. It opens prefilled with the quiz's current
 * answer, focuses the text field and raises the keyboard when shown. Save hands the text to the
 * given callback and then closes. Close discards any edits. The constructor stores the quiz and
 * callback before init builds the views, because init reads the answer and wires Save to the
 * callback.
 */
package com.zaldaza.android.exam.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldaza.android.exam.model.ShortQuiz;
import com.zaldaza.cloudclass.ApiClient;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.zybaseandroid.R;

public class ShortAnswerDialog extends AlertDialog {
    private ShortQuiz quiz;
    private ValueCallback<String> saveCallback;

    private LinearLayout layoutContent;
    private ImageView imageClose;
    private EditText editTextContent;
    private Button buttonSave;

    public ShortAnswerDialog(@NonNull Context context, ShortQuiz quiz, ValueCallback<String> saveCallback) {
        // The light full-screen theme without a title bar gives the dialog the whole screen.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // The context is cast to Activity, so the caller must pass an Activity or the constructor
        // throws.
        setOwnerActivity((Activity) context);
        this.quiz = quiz;
        this.saveCallback = saveCallback;

        init(context);
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.quiz_view_short_answer, null);
        this.layoutContent = view.findViewById(R.id.layout_content);
        this.imageClose = view.findViewById(R.id.image_close);
        this.editTextContent = view.findViewById(R.id.edit_text_content);
        this.buttonSave = view.findViewById(R.id.button_save);

        this.editTextContent.setText(quiz.getAnswer());
        this.buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQuiz();
                dismiss();
            }
        });
        this.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setView(view);
        // Focus and keyboard wait until the dialog is on screen, since before that there is no
        // window to show the keyboard against.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editTextContent.requestFocus();
                ApiClient.showSoftKeyboard(getContext(), editTextContent);
            }
        });

        Window window = getWindow();
        // The keyboard is asked to stay visible, and the window resizes around it so the field and
        // Save button stay above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Fills the screen and anchors to the top, matching the full-screen theme.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.TOP;
        window.setAttributes(attributes);
    }

    private void saveQuiz(){
        // With no callback, Save just closes the dialog and the typed text is discarded.
        if (saveCallback != null){
            String value = editTextContent.getText().toString();
            saveCallback.accept(value);
        }
    }
}
