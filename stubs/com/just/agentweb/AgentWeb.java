package com.just.agentweb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AgentWeb, which no registry serves: a small replacement over
 * android.webkit.WebView with the calls this app makes. The web view fills the given parent, takes
 * the given clients, shows the error layout when the main frame fails, and leaves links with
 * other schemes unloaded once interceptUnkownUrl is set. It draws no progress indicator; the
 * security type and the way to open other apps are accepted and not acted on.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final int errorLayout;
    final boolean interceptUnknownUrl;

    private AgentWeb(Builder builder) {
        Context context = builder.parent.getContext();
        frame = new FrameLayout(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        builder.webViewClient.agentWeb = this;
        webView.setWebViewClient(builder.webViewClient);
        webView.setWebChromeClient(builder.webChromeClient);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        builder.parent.addView(frame, builder.params);
        errorLayout = builder.errorLayout;
        interceptUnknownUrl = builder.interceptUnknownUrl;
    }

    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    void showErrorView() {
        if (errorLayout != -1) {
            webView.setVisibility(View.GONE);
            frame.addView(LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false));
        }
    }

    /**
     * Goes one page back and says so, or says that there is none.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb getAgentWebSettings() {
        return this;
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        frame.removeAllViews();
        webView.destroy();
    }

    public static class Builder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebViewClient webViewClient = new WebViewClient();
        private WebChromeClient webChromeClient = new WebChromeClient();
        private int errorLayout = -1;
        private boolean interceptUnknownUrl;
        private AgentWeb agentWeb;

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setMainFrameErrorView(int layout, int clickViewId) {
            this.errorLayout = layout;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
