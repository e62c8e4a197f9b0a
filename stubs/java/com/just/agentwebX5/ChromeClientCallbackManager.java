// Stand-in for AgentWebX5 (com.just.agentwebX5, not served): only the members this app calls.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {
    /** Told the title of each page the web view shows. */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
