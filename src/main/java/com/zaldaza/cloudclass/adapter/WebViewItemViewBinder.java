/*
 * Binds a WebViewItem to a row that is a ZYWebView. The binder keeps the context and listener
 * given at construction. Each bind attaches them to the holder's web view before loading either
 * the item's URL or its HTML text.
 */
package com.zaldaza.cloudclass.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldaza.android.widget.webview.ZYWebView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.WebViewItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A web row: loads the item's page, or shows its rich text, reporting page events to the screen.
 */
public class WebViewItemViewBinder extends ItemViewBinder<WebViewItem, WebViewItemViewBinder.ViewHolder> {

    private final Context context;
    private final ZYWebView.WebViewListener listener;

    public WebViewItemViewBinder(Context context, ZYWebView.WebViewListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout's root must be a ZYWebView, or this cast throws.
        return new ViewHolder((ZYWebView) inflater.inflate(R.layout.item_web_view, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebViewItem item) {
        // This runs on every bind because holders are reused. A context that is not an Activity
        // passes null as the activity.
        holder.webView.setListener(context instanceof Activity ? (Activity) context : null, listener);
        if (item.type == WebViewItem.BUILT_WEBVIEW) {
            holder.webView.loadUrl(item.url);
        } else {
            // Any type other than BUILT_WEBVIEW loads richText as UTF-8 HTML with no base URL, so
            // relative links in it have no page to resolve against.
            holder.webView.loadDataWithBaseURL(null, item.richText, "text/html", "utf-8", null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ZYWebView webView;

        ViewHolder(ZYWebView itemView) {
            super(itemView);
            webView = itemView;
        }
    }
}
