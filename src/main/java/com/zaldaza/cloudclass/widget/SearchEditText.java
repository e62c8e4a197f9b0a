/*
 * Sets itself up as a single-line text field whose keyboard offers a search action. That action,
 * or a hardware Enter press, becomes one onSearchClick call with the trimmed text. The focus
 * listener is adapted onto the view's ordinary focus listener.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The search field of the note and collection lists: the keyboard's search key (or Enter) hands
 * the typed text to the search listener; focus changes go to the focus listener.
 */
public class SearchEditText extends EditText {

    public interface OnSearchClickListener {
        void onSearchClick(View view, String content);
    }

    public interface OnSearchFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }

    private OnSearchClickListener searchListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Only Enter's key-down counts, so one press does not fire twice; event can be null,
            // hence the null check.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || enter) && searchListener != null) {
                searchListener.onSearchClick(v, getText().toString().trim());
                return true;
            }
            // Without a search listener, false leaves the action to the field's default handling.
            return false;
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        searchListener = listener;
    }

    public void setOnSearchFocusChangeListener(OnSearchFocusChangeListener listener) {
        // Passing null clears any focus listener set before.
        setOnFocusChangeListener(listener == null ? null : listener::onFocusChange);
    }
}
