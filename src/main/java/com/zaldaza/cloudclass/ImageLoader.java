/*
 * Wraps Glide for the app's image views. Each URL request goes through request(), which completes
 * the address with UrlUtils.getFullUrl, and show() applies one set of RequestOptions and targets
 * the view. The plain, round and blurred variants differ only in the options they pass. Bitmaps
 * wanted outside a view come from loadBitmap, which blocks on a Glide future on an io thread and
 * can fall back to the placeholder resource. The class has no fields besides its instance, so one
 * object serves every caller.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

import io.reactivex.schedulers.Schedulers;

/**
 * Loads the pictures of the screens (addresses the server gave are completed with the base URL):
 * plain, round (avatars), blurred (backgrounds), with a placeholder while loading and on failure.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    private static RequestBuilder<android.graphics.drawable.Drawable> request(ImageView view, String url) {
        return Glide.with(view).load(UrlUtils.getFullUrl(url));
    }

    private static void show(ImageView view, String url, RequestOptions options) {
        // into(view) replaces any earlier request on the same view, so rebinding a recycled row
        // cancels its old load.
        request(view, url).apply(options).into(view);
    }

    private static RequestOptions placeholder(int placeholder) {
        // The same resource is shown while loading and when the load fails, so a failed load still
        // leaves a picture.
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    // region plain

    public void loadImage(ImageView view, String url) {
        show(view, url, new RequestOptions());
    }

    public void loadImage(ImageView view, String url, int placeholder) {
        show(view, url, placeholder(placeholder));
    }

    /** Reports the loading as (total, received) with the picture as one unit: (1, 0) while loading, (1, 1) once shown or failed. */
    public interface ProgressListener {
        void onProgress(int contentLength, int length);
    }

    public void loadImage(ImageView view, String url, ImageView.ScaleType scaleType, int placeholder, ProgressListener listener) {
        // The scale type is set before loading, so the placeholder is drawn with it too; the
        // listener hears (1, 0) at once and (1, 1) from whichever Glide callback ends the request.
        view.setScaleType(scaleType);
        listener.onProgress(1, 0);
        request(view, url).apply(placeholder(placeholder)).listener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                listener.onProgress(1, 1);
                // Returning false lets Glide go on to show the error drawable; true would leave
                // the target untouched.
                return false;
            }

            @Override
            public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model,
                                           com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                listener.onProgress(1, 1);
                // Returning false lets Glide set the drawable on the view as usual.
                return false;
            }
        }).into(view);
    }

    /**
     * From here to the end of the region the methods only forward under other names: two-argument
     * forms go to the plain loadImage, and those with a placeholder go to the placeholder
     * overload.
     */
    public void load(ImageView view, String url) {
        loadImage(view, url);
    }

    public void load(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void display(ImageView view, String url) {
        loadImage(view, url);
    }

    public void display(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void displayImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public void displayImage(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void displayUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public void displayUrlWithPlaceholder(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void displayWithDefault(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void loadImageWithPlaceholder(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void loadUrl(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public void loadIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public void showIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public void showIconWithPlaceholder(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    // endregion

    // region resources

    public void displayResource(ImageView view, int resId) {
        // A resource id needs no base URL, so it bypasses request() and gets no placeholder.
        Glide.with(view).load(resId).into(view);
    }

    public void loadResource(ImageView view, int resId) {
        displayResource(view, resId);
    }

    public void loadDrawable(ImageView view, int resId) {
        displayResource(view, resId);
    }

    // endregion

    // region round

    public void loadCircleImage(ImageView view, String url, int placeholder) {
        // circleCrop crops the center to a square and masks it round; Glide does not apply it to
        // the placeholder.
        show(view, url, placeholder(placeholder).circleCrop());
    }

    public void loadCircle(ImageView view, String url, int placeholder) {
        loadCircleImage(view, url, placeholder);
    }

    public void displayCircle(ImageView view, String url, int placeholder) {
        loadCircleImage(view, url, placeholder);
    }

    public void displayCircleImage(ImageView view, String url, int placeholder) {
        loadCircleImage(view, url, placeholder);
    }

    public void loadAvatar(ImageView view, String url, int placeholder) {
        loadCircleImage(view, url, placeholder);
    }

    // endregion

    // region blurred

    public void loadBlur(ImageView view, String url, int placeholder) {
        // Every Blur equals every other Blur, so Glide can reuse cached blurred results of the
        // same URL across requests.
        show(view, url, placeholder(placeholder).transform(new Blur()));
    }

    public void loadBlurImage(ImageView view, String url, int placeholder) {
        loadBlur(view, url, placeholder);
    }

    public void displayBlurImage(ImageView view, String url, int placeholder) {
        loadBlur(view, url, placeholder);
    }

    /** A strongly blurred copy: drawn small, smoothed, and drawn large again. */
    private static class Blur extends BitmapTransformation {

        /**
         * Downscale factor: a 1600×900 source shrinks to 100×56 (900 / 16 rounded down) before
         * being stretched back to the output size.
         */
        private static final int SCALE = 16;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max keeps at least one pixel for sources under 16 px on a side.
            int w = Math.max(1, toTransform.getWidth() / SCALE);
            int h = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            // Taken from Glide's pool at the target size; the blur comes from filtered scaling
            // twice, down and then up, drawn with FILTER_BITMAP_FLAG.
            Bitmap out = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            new Canvas(out).drawBitmap(Bitmap.createScaledBitmap(small, outWidth, outHeight, true), 0, 0,
                    new Paint(Paint.FILTER_BITMAP_FLAG));
            return out;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Fixed bytes give every Blur one disk-cache key part, matching equals and hashCode
            // below; a changed blur needs a changed string, or old blurred files are served from
            // the cache.
            messageDigest.update("ImageLoader.Blur".getBytes());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }
    }

    // endregion

    /** The picture itself, loaded in the background. */
    public RxObservable<Bitmap> loadBitmap(Context context, String url) {
        // submit().get() blocks until Glide is done, which is why the callable runs on the io
        // scheduler; a failed load reaches the stream as an error. The application context keeps
        // the request free of any screen's lifecycle.
        return RxObservable.fromCallable(() -> Glide.with(context.getApplicationContext()).asBitmap()
                .load(UrlUtils.getFullUrl(url)).submit().get())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The picture, handed to the callback on the main thread; when it can't be loaded the
     * placeholder picture is handed over instead.
     */
    public void loadBitmap(Context context, String url, int placeholder, ImageLoadCallback callback) {
        // Any load error is swapped for the placeholder bitmap before the switch to the main
        // thread, so the callback runs there either way.
        loadBitmap(context, url)
                .onErrorReturn(e -> placeholderBitmap(context, placeholder))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback::onLoaded);
    }

    private static Bitmap placeholderBitmap(Context context, int placeholder) {
        // decodeResource returns null for resources that are not bitmap files, such as vector or
        // shape drawables; those are rendered into a new bitmap below.
        Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(context.getResources(), placeholder);
        if (bitmap != null) {
            return bitmap;
        }
        android.graphics.drawable.Drawable drawable = context.getResources().getDrawable(placeholder);
        // Drawables with no intrinsic size report -1, so each side is at least 1 px.
        bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
