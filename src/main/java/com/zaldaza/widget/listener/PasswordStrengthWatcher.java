/*
 * Creating the watcher registers it on the EditText at once. The chained setters name the bar and
 * the label that every edit refreshes, and toggleView wires the show/hide switch. strength drives
 * both views after each change. getErrorMessage checks only emptiness and length, and only when it
 * is called. Each pair of names (attach and with, bindProgress and progressBar, bindText and
 * strengthText, getError and getErrorMessage) gives the same result, because one only calls the
 * other.
 */
package com.zaldaza.widget.listener;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Watches a new password: its strength (weak, medium, strong by the kinds of characters used) is
 * shown on a bar and a label, and an error tells what a rejected password lacks.
 */
public class PasswordStrengthWatcher extends SimpleTextWatcher {

    /**
     * These are inclusive bounds checked by getErrorMessage: 6 and 20 characters pass, while 5 and
     * 21 are rejected.
     */
    public static final int MIN_LENGTH = 6;
    public static final int MAX_LENGTH = 20;
    /**
     * The array is indexed by the value of strength, so it needs one entry for each level from 0
     * to 3; level 0 shows an empty label.
     */
    private static final String[] LEVELS = {"", "弱", "中", "强"};

    private final EditText editText;
    private ProgressBar progressBar;
    private TextView strengthText;

    private PasswordStrengthWatcher(EditText editText) {
        this.editText = editText;
        // Registration happens here, so each call of with or attach adds one more watcher to the
        // field.
        editText.addTextChangedListener(this);
    }

    public static PasswordStrengthWatcher with(EditText editText) {
        return new PasswordStrengthWatcher(editText);
    }

    public static PasswordStrengthWatcher attach(EditText editText) {
        return with(editText);
    }

    public PasswordStrengthWatcher progressBar(ProgressBar bar) {
        this.progressBar = bar;
        // A max of 3 makes each kind of character fill a third of the bar.
        bar.setMax(LEVELS.length - 1);
        return this;
    }

    public PasswordStrengthWatcher bindProgress(ProgressBar bar) {
        return progressBar(bar);
    }

    public PasswordStrengthWatcher strengthText(TextView text) {
        this.strengthText = text;
        return this;
    }

    public PasswordStrengthWatcher bindText(TextView text) {
        return strengthText(text);
    }

    /** The view that shows or hides the typed password. */
    public PasswordStrengthWatcher toggleView(ImageView toggle) {
        toggle.setOnClickListener(v -> {
            // The current transformation tells the state: a PasswordTransformationMethod means the
            // text is masked, so a click reveals it, and any other method masks it again.
            boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            editText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            toggle.setSelected(hidden);
            // Keeps the caret at the end of the text after the switch.
            editText.setSelection(editText.length());
        });
        return this;
    }

    public String getPassword() {
        return editText.getText().toString();
    }

    /** 0 for none, else 1 (weak) to 3 (strong): the number of kinds of characters used. */
    public static int strength(String password) {
        if (password.isEmpty()) {
            return 0;
        }
        int kinds = 0;
        // "abc123" counts a digit and a letter, giving 2 (medium); "abc12!" adds the third kind,
        // giving 3; "!!!!!!" gives 1. Any character that is not an ASCII letter or digit, a
        // Chinese one included, counts as the third kind.
        if (password.matches(".*\\d.*")) kinds++;
        if (password.matches(".*[a-zA-Z].*")) kinds++;
        if (password.matches(".*[^a-zA-Z\\d].*")) kinds++;
        return kinds;
    }

    /** Why the password can't be used; empty when it can. */
    public String getErrorMessage() {
        String password = getPassword();
        if (password.isEmpty()) {
            return "密码不能为空";
        }
        if (password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
            return "密码长度为" + MIN_LENGTH + "-" + MAX_LENGTH + "位";
        }
        return "";
    }

    public String getError() {
        return getErrorMessage();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, so the views always match the text; a view that was not set is
        // skipped.
        int level = strength(s.toString());
        if (progressBar != null) {
            progressBar.setProgress(level);
        }
        if (strengthText != null) {
            strengthText.setText(LEVELS[level]);
        }
    }
}
