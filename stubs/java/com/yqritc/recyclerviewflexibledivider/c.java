// Stand-in for recyclerview-flexibledivider (not served): HorizontalDividerItemDecoration and its Builder
// under the minified names the app's callers use (c and c.a).
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class c extends HorizontalDividerItemDecoration {
    private c(Builder builder) {
        super(builder);
    }

    public static class a extends HorizontalDividerItemDecoration.Builder {
        public a(Context context) {
            super(context);
        }
    }
}
