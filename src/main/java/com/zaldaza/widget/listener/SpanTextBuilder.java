/*
 * Parts are appended in the order they are called into one SpannableStringBuilder. The two link
 * methods wrap their labels in clickable spans that open the page in CommonHtmlActivity. Nothing
 * is shown on the view until apply or build is called.
 */
package com.zaldaza.widget.listener;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.base.CommonHtmlActivity;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;

/**
 * Builds the text of a TextView whose service agreement and privacy policy parts open those
 * pages.
 */
public class SpanTextBuilder {

    public static final String SERVICE_AGREEMENT = "《服务协议》";
    public static final String PRIVACY_POLICY = "《隐私政策》";
    /**
     * This is a relative path, turned into a full address by UrlUtils.getFullUrl when the link is
     * clicked.
     */
    public static final String PRIVACY_POLICY_PATH = "appweb.html?privacy";

    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SpanTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public SpanTextBuilder append(String part) {
        text.append(part);
        return this;
    }

    private SpanTextBuilder appendLink(String label, String path) {
        // The start is taken before the label is added, so the span covers exactly the label:
        // after a 2-character prefix, a 6-character label spans 2 to 8.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The label also serves as the page title.
                CommonHtmlActivity.start(widget.getContext(), UrlUtils.getFullUrl(path), label);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link takes the app's primary colour, with the underline removed.
                ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanTextBuilder appendServiceAgreement() {
        return appendLink(SERVICE_AGREEMENT, AppConfig.agreementPath);
    }

    public SpanTextBuilder appendPrivacyPolicy() {
        return appendLink(PRIVACY_POLICY, PRIVACY_POLICY_PATH);
    }

    /** The service agreement part (the register screen's name for it). */
    public SpanTextBuilder underline() {
        return appendServiceAgreement();
    }

    /** The privacy policy part (the register screen's name for it). */
    public SpanTextBuilder highlight() {
        return appendPrivacyPolicy();
    }

    /** Shows the text; its links are clickable. */
    public void apply() {
        textView.setText(text);
        // Without LinkMovementMethod the TextView does not pass touches to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void build() {
        apply();
    }
}
