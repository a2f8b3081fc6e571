// Stand-in for AgentWeb's WebCreator (com.just.agentweb): gives the WebView an AgentWeb placed.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
