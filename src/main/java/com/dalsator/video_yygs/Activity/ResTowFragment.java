/*
 * Shows a web page inside towRes through AgentWeb and loads a URL taken from the bottom-navigation
 * setting. After every page load it runs a script that finds the page's background colour and,
 * when the result parses as rgb(r, g, b), tints the status bar with it. Back presses step back
 * through web history first and reach the activity only when no history is left. Pause, resume and
 * destroy are forwarded to AgentWeb's web lifecycle.
 */
package com.dalsator.video_yygs.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalsator.video_yygs.Base.BaseFrgment;
import com.dalsator.video_yygs.Bean.InitModel;
import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.Service.WebViewMusicHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class ResTowFragment extends BaseFrgment {

    @BindView(R.id.res_tow)
    public LinearLayout towRes;

    /**
     * Created in initData. onPause, onResume, onDestroy and the back callback all dereference it,
     * so initData must run before any of them.
     */
    public AgentWeb agentWeb;
    @BindView(R.id.f)
    public View titleBar;
    public WebViewMusicHelper musicHelper;

    @Override
    public int intiLayout() {
        return R.layout.res_tow_fragment;
    }

    @Override
    public void initData() {
        // The URL is the text between the first and second '@' of getBottomNva(): "tab@page" loads
        // "page". A value with no '@' throws ArrayIndexOutOfBoundsException here.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(towRes, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(InitModel.getInstance().getInfoData().getBottomNva().split("@")[1]);
        // Lets page media start playing without a user tap.
        agentWeb.getAgentWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);// 设置WebView属性
    }

    @Override
    public void initView() {
        // Adds top margin to titleBar equal to the status bar height, so the bar is not drawn
        // under the status bar.
        ImmersionBar.setTitleBarMarginTop(this, titleBar);
        // Registered with the view lifecycle owner, so the callback is removed when this
        // fragment's view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // back() already navigates one page back when it returns true
                if (!agentWeb.back()) {
                    // The callback is disabled before onBackPressed so the dispatcher passes the
                    // press to the next handler. While still enabled, it would receive the same
                    // press again.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Web content is paused before the fragment's own pause and resumed before its own resume.
        // On destroy it is torn down after super.onDestroy.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Field initialisers run when the fragment is constructed, so this client and webChromeClient
     * already exist when initData passes them to the builder.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        public final void handleBackgroundColor(String color) {
            Log.d("bgcolor", "背景色 = " + color);
            setStatusBarColor(color);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script walks up from body to the first element whose computed background is
            // neither transparent nor rgba(0, 0, 0, 0), and falls back to the root element's
            // colour.
            String js = "(function() {" +
                    "   function getBackgroundColor(el) {" +
                    "       while (el && el !== document.documentElement) {" +
                    "           var color = window.getComputedStyle(el).backgroundColor;" +
                    "           if (color && color !== 'rgba(0, 0, 0, 0)' && color !== 'transparent') {" +
                    "               return color;" +
                    "           }" +
                    "           el = el.parentElement;" +
                    "       }" +
                    "       return window.getComputedStyle(document.documentElement).backgroundColor;" +
                    "   }" +
                    "   return getBackgroundColor(document.body);" +
                    "})();";
            // evaluateJavascript returns the value JSON-encoded, so the callback receives a quoted
            // string such as "\"rgb(18, 52, 86)\"".
            view.evaluateJavascript(js, bgColor -> {
                handleBackgroundColor(bgColor);
            });
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Defers entirely to AgentWeb's client, so its interceptUnkownUrl and ASK settings
            // decide how links are opened.
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    // Expects a CSS "rgb(r, g, b)" string; other formats throw.
    private int parseRgbColor(String color) {
        // Trace: "\"rgb(18, 52, 86)\"" loses its quotes, "rgb(" and ")" to give "18, 52, 86",
        // which splits into three parts that are trimmed and parsed to Color.rgb(18, 52, 86). An
        // rgba(...) value keeps "rgba(" because "rgb(" does not match it, so parseInt throws.
        String[] parts = color.replace("\"", "").replace("rgb(", "").replace(")", "").split(",");
        return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }

    private void setStatusBarColor(String color) {
        try {
            // getActivity() returns null once the fragment is detached. That NullPointerException
            // and any parse failure are caught, and the status bar then keeps its previous colour.
            getActivity().getWindow().setStatusBarColor(parseRgbColor(color));
        } catch (Exception ignored) {
        }
    }


    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    /**
     * Built on the first showExitDialog call and reused afterwards, so the builder runs only once
     * per fragment instance.
     */
    public AlertDialog exitDialog;

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new AlertDialog.Builder(mContext)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons only dismiss the dialog. The null check covers
                            // exitDialog before create() has assigned it.
                            if (exitDialog != null) {
                                exitDialog.dismiss();
                            }
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (exitDialog != null) {
                                exitDialog.dismiss();
                            }
                        }
                    }).create();
        }
        exitDialog.show();
    }
}
