/*
 * Describes web content to show. Either a URL goes with type BUILT_WEBVIEW (0), or rich text goes
 * with type MATHJAX_WEBVIEW (1). Equality and hashing cover all three fields.
 */
package com.zaldaza.cloudclass.model.vo;

public class WebViewItem {
    public static final int BUILT_WEBVIEW = 0;
    public static final int MATHJAX_WEBVIEW = 1;
    public final String url;
    public final String richText;
    public final int type;

    public WebViewItem(String url, String richText,int type) {
        this.url = url;
        this.richText = richText;
        this.type = type;
    }

    /**
     * The two factories each set exactly one of url and richText and leave the other null, while
     * the public constructor accepts any combination.
     */
    public static WebViewItem fromUrl(String url) {
        return new WebViewItem(url, null,BUILT_WEBVIEW);
    }
    public static WebViewItem fromRichText(String richText) {
        return new WebViewItem(null, richText,MATHJAX_WEBVIEW);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WebViewItem that = (WebViewItem) o;

        if (type != that.type) return false;
        // Compares type first, then url and richText, treating two nulls as equal; for example,
        // fromUrl("a") equals another fromUrl("a") but not fromRichText("a").
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return richText != null ? richText.equals(that.richText) : that.richText == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields with multiplier 31, so equal items hash alike;
        // fromUrl(null) gives 31*(31*0+0)+0 = 0.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (richText != null ? richText.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }
}
