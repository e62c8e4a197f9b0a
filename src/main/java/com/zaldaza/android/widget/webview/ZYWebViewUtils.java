/*
 * Wraps HTML fragments into full pages and configures WebViews with JavaScript and a bridge named
 * imageListener. It also builds the javascript: URLs that ZYWebViewClient runs after each page
 * load. Link taps in WebViews and in linkified TextViews open CommonHtmlActivity, and image taps
 * open CommonGalleryActivity. loadHtml and loadUrlWithSettings call initWebView before loading, so
 * the client and the bridge are in place when the injected scripts run.
 */
package com.zaldaza.android.widget.webview;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.base.CommonHtmlActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WebView工具
 * 1.新建WebView时，调用initWebView()方法进行setting的配置
 * 2.WebView加载html内容时，data 参数，需要通过ZYWebViewUtils.buildHtmlPage()来获取
 * 3.WebView注册图片点击事件，接受并处理
 * 4.TextView中，超链接可点击，可通过对应的Utils方法实现
 */
public class ZYWebViewUtils {

    /**
     * 将html内容包装成完整的页面，用于在WebView中显示
     */
    public static String buildHtmlPage(String html) {
        String result;
        // Null or empty input gives an empty string rather than an empty page skeleton.
        if (TextUtils.isEmpty(html)) {
            result = "";
        } else {
            List<String> htmlList = new ArrayList<>();
            String htmlHeader = "<!DOCTYPE HTML><!-- created HTML PAGE -->";
            htmlList.add(htmlHeader);
            htmlList.add("<head> ");
            htmlList.add("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"  width=100%>");
            htmlList.add("<meta name=\"viewport\" content=\"width=device-width , initial-scale=1.0, user-scalable=no\">");
            htmlList.add("<style>");
            htmlList.add("   p { font-family:Arial, Helvetica, sans-serif;}");
            htmlList.add("   img {max-width: 100%; width:auto; height:auto;}");
            htmlList.add("</style>");
            htmlList.add("</head> ");
            htmlList.add("<body style=\"background-color: transparent;\">");
            htmlList.add("<div >");
            htmlList.add(html);
            htmlList.add("</div>");
            htmlList.add("</body>");

            // List.toString gives "[a, b]". Dropping the brackets and turning each comma into a
            // newline joins the parts, so "[<div >, x]" becomes "<div >\n x". The replacements
            // also act on brackets, commas and &lt;/&gt; inside the supplied html, which turns
            // escaped angle brackets back into markup.
            result = htmlList.toString().replace("[", "").replace("]", "").replace(",", "\n")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">");
        }
        return result;
    }

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();

        // JavaScript must be on for the injected scripts and the imageListener bridge to work.
        settings.setJavaScriptEnabled(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new ZYWebViewClient());

        // The @JavascriptInterface method is what the page script reaches as
        // window.imageListener.openImage.
        webView.addJavascriptInterface(new JsImageListener() {
            @Override
            @JavascriptInterface
            public void openImage(String current, String[] urls) {
                List<String> urlList = Arrays.asList(urls);
                // This is the clicked image's index among all page images. For example, urls [a,
                // b, c] with current b give 1. It is -1 if current is not in the list.
                int position = urlList.indexOf(current);
                CommonGalleryActivity.start(webView.getContext(), urlList, position);
            }
        }, "imageListener");
    }

    /**
     * TextView可响应超链接(拨打电话，发送短信，邮件，预览网页)
     */
    public static void linkifyTextView(TextView textView) {
        // This enables the link to be clickable
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Detect all kinds of links in a copy of the text and collect their URLSpans
        Spannable current = new SpannableString(text);
        Linkify.addLinks(current, Linkify.ALL);

        // The spans are read from the linkified copy, and their offsets match the original text
        // because both hold the same characters.
        URLSpan[] spans = current.getSpans(0, text.length(), URLSpan.class);

        if (spans.length == 0)
            return;

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Replace each detected link with a ZYURLSpan that opens it in the app
        for (URLSpan span : spans) {
            String url = span.getURL();
            CharacterStyle characterStyle = new ZYURLSpan(url);
            // The builder was made from the same text, so each start and end offset from the copy
            // marks the same characters in the builder.
            ssb.setSpan(characterStyle, current.getSpanStart(span), current.getSpanEnd(span),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Setting the textview with the text carrying the ZYURLSpans
        textView.setText(ssb);
    }


    /**
     * 初始化WebView并加载html内容
     */
    public static void loadHtml(WebView webView, String html) {
        initWebView(webView);
        String data = buildHtmlPage(html);
        // The charset is given both in the MIME type and as the encoding, matching the utf-8 meta
        // tag added by buildHtmlPage.
        webView.loadData(data, "text/html;charset=utf-8", "UTF-8");
    }


    public static void loadUrlWithSettings(WebView mWebView, String url) {
        initWebView(mWebView);
        mWebView.loadUrl(url);

    }


    /**
     * 为文本中的网址添加超链接，并转换成html
     */
    public static String linkifyToHtml(String html) {
        SpannableString s = new SpannableString(html);
        // Only web URLs are linked. Html.toHtml then writes the resulting URLSpans as anchor tags
        // inside paragraph markup.
        Linkify.addLinks(s, Linkify.WEB_URLS);
        String content = Html.toHtml(s);
        return content;
    }

    /**
     * 搜索网页内容，创建超链接
     */
    public static String autoLinkUrls(String text) {
        String regx = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
        Pattern pattern = Pattern.compile(regx, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String href = "";
            if ("www".equals(matcher.group().substring(0, 3))) {
                href = "http://" + matcher.group();
            } else {
                href = matcher.group();
            }
            // '\' and '$' in the link must be escaped for appendReplacement
            matcher.appendReplacement(sb, Matcher.quoteReplacement("<a href=\"" + href + "\">" + matcher.group() + "</a>"));
        }
        // This copies the text after the last match, or the whole input if nothing matched.
        matcher.appendTail(sb);
        return sb.toString();
    }


    /**
     * 去掉链接中的空格，并为没有http前缀的链接补上 http://
     */
    public static String getFixLinksScript() {
        return "javascript:var allLinks=document.getElementsByTagName(\"a\");" +
                "if(allLinks){var i;for(i=0;i<allLinks.length;i++){" +
                "var link=allLinks[i];var url=link.getAttribute(\"href\");url=url.replace(/\\ +/g,\"\");" +
                "if(url&&url.lastIndexOf(\"http\",0)!==0){" +
                "link.setAttribute(\"href\",\"http://\"+url)" +
                "}else{link.setAttribute(\"href\",url)}" +
                "}};";
    }

    /**
     * 为所有图片添加点击事件，点击时把图片地址传给 imageListener
     */
    public static String getImageClickScript() {
        // Image sources are collected in document order. Each image's click passes its own src
        // plus the full list, which openImage turns into a gallery start position.
        return "javascript:(function(){var objs=document.getElementsByTagName(\"img\");" +
                "var urls=new Array();" +
                "for(var i=0;i<objs.length;i++){" +
                "urls[i]=objs[i].src;" +
                "objs[i].onclick=function(){" +
                "window.imageListener.openImage(this.src,urls)}}})();";
    }

    /**
     * Sets every table's inline width to 100% so tables fit the page width; ZYWebViewClient runs
     * it on each page finish.
     */
    public static String getTableWidthScript() {
        return "javascript:(function()" +
                "{var objs=document.getElementsByTagName(\"table\");" +
                " for(i=0;i<objs.length;i++){ objs[i].style.width = '100%';}" +
                "})();";
    }

    /**
     * Overrides the default link click so a tapped link opens in CommonHtmlActivity instead of
     * being handed to another app.
     */
    public static class ZYURLSpan extends URLSpan {
        private String url;

        public ZYURLSpan(String url) {
            super(url);
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            CommonHtmlActivity.start(view.getContext(), url);
        }
    }
}
