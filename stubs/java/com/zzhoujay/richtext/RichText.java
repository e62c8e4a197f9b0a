// Stand-in for RichText (com.zzhoujay.richtext, not served): only the members this app calls.
// In the library fromHtml gives a RichTextConfig.RichTextConfigBuild that holds urlClick, imageClick and
// into; here RichText holds them.
package com.zzhoujay.richtext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.List;

/** Shows HTML in a TextView: links and images are tappable, images load from their URLs. */
public class RichText {
    private final String html;
    private OnUrlClickListener urlClickCallback;
    private OnImageClickListener imageClickCallback;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText urlClick(OnUrlClickListener callback) {
        urlClickCallback = callback;
        return this;
    }

    public RichText imageClick(OnImageClickListener callback) {
        imageClickCallback = callback;
        return this;
    }

    /** Renders into textView; images appear as they finish loading. */
    public void into(final TextView textView) {
        final Context context = textView.getContext();
        final List<String> imageUrls = new ArrayList<>();
        Html.ImageGetter getter = source -> {
            imageUrls.add(source);
            UrlDrawable drawable = new UrlDrawable();
            loadImage(textView, source, drawable);
            return drawable;
        };
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            final String url = span.getURL();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (urlClickCallback != null && urlClickCallback.urlClicked(url)) return;
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (imageClickCallback != null) imageClickCallback.imageClicked(imageUrls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void loadImage(final TextView textView, String source, final UrlDrawable drawable) {
        try {
            Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if (maxWidth > 0 && width > maxWidth) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    BitmapDrawable image = new BitmapDrawable(textView.getResources(), resource);
                    image.setBounds(0, 0, width, height);
                    drawable.setDrawable(image);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (IllegalArgumentException ignored) {
            // the view's activity is gone
        }
    }

    /** Stands in the text for an image until it has loaded. */
    private static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable = new ColorDrawable(0x00000000);

        UrlDrawable() {
            setBounds(0, 0, 1, 1);
        }

        void setDrawable(Drawable d) {
            drawable = d;
            setBounds(d.getBounds());
        }

        @Override
        public void draw(@NonNull android.graphics.Canvas canvas) {
            drawable.draw(canvas);
        }
    }
}
