// Stand-in for the Polyv UI kit's image loader (com.easefun.polyv.commonui, not served), under the obfuscated names
// its callers use: a.i(context).t().a(url).p0().w(target) loads url as a bitmap into target, through Glide 4 (served).
package com.easefun.polyv.commonui.utils.imageloader.glide.progress;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

public final class a {
    private final RequestManager manager;

    private a(RequestManager manager) {
        this.manager = manager;
    }

    /** The loader of this context. */
    public static a i(Context context) {
        return new a(Glide.with(context));
    }

    /** Loads bitmaps. */
    public Bitmaps t() {
        return new Bitmaps(manager.asBitmap());
    }

    public static final class Bitmaps {
        private RequestBuilder<Bitmap> builder;

        Bitmaps(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        /** From this address or path. */
        public Bitmaps a(String model) {
            builder = builder.load(model);
            return this;
        }

        /** An option of the original loader that this stand-in keeps at Glide's default. */
        public Bitmaps p0() {
            return this;
        }

        /** Into this target. */
        public <Y extends Target<Bitmap>> Y w(Y target) {
            return builder.into(target);
        }
    }
}
