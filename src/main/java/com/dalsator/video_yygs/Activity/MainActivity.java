/*
 * Hosts the app's bottom-navigation shell: it keeps the tab fragments in a list and toggles them
 * with hide and show, so each keeps its state after it is first added. initData restores the saved
 * user and requests info data if none is cached, showing a loading dialog. It also asks the
 * presenter for an update check and schedules interstitial ad setup five seconds later. onSuccess
 * routes presenter replies by their where code. Code 0 parses update data and may open the update
 * dialog, and code 5 dismisses the loading dialog.
 */
package com.dalsator.video_yygs.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsator.video_yygs.App;
import com.dalsator.video_yygs.Base.BaseActivity;
import com.dalsator.video_yygs.Bean.InfoBean;
import com.dalsator.video_yygs.Bean.InitModel;
import com.dalsator.video_yygs.Bean.UpdetaBean;
import com.dalsator.video_yygs.Bean.UserBean;
import com.dalsator.video_yygs.MVP.PublicPersenter;
import com.dalsator.video_yygs.MVP.PublicView;
import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.Util.AttrUtils;
import com.dalsator.video_yygs.Util.ClipboardUtils;
import com.dalsator.video_yygs.Util.NetworkUtils;
import com.dalsator.video_yygs.Util.SpUtils;
import com.dalsator.video_yygs.Util.StringUtils;
import com.dalsator.video_yygs.Util.ThemeHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener, PublicView {
    @BindView(R.id.tab)
    BottomNavigationView tab;
    /**
     * The fragment now on screen; switchFragment hides it before showing another and then replaces
     * it.
     */
    private Fragment currentFragment;
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Index order must match onNavigationItemSelected: 0 home, 1 rec, 2 my, 3 find, and 4 only
     * when addPage added the res fragment.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    ATInterstitial mInterstitialAd;
    /**
     * Stays true until showAd first runs, so only the first ad that finishes loading is shown
     * automatically; later loads only preload.
     */
    public boolean isshow = true;
    private final static long EXIT_INTERVAL = 2000;  //2秒

    /**
     * Starts at 0, so the first back press is always far past the interval and only shows the
     * toast.
     */
    private long lastBackTime = 0;

    /**
     * Creates the interstitial and its listener once, then asks for a load on every call; adSet
     * calls this from a background thread.
     */
    private void loadAd() {
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(this, "1");
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    Log.e("mInterstitialAd", "onInterstitialAdLoaded");
                    if (isshow) {
                        showAd();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e("mInterstitialAd", "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());

                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    Log.e("mInterstitialAd", "onInterstitialAdClicked");

                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    // Starts loading the next ad as soon as one is shown, so a ready ad is kept
                    // for later.
                    mInterstitialAd.load();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    Log.e("mInterstitialAd", "onInterstitialAdClose");
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    Log.e("mInterstitialAd", "onInterstitialAdVideoStart");
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    Log.e("mInterstitialAd", "onInterstitialAdVideoEnd");
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e("mInterstitialAd", "onInterstitialAdVideoError:" + adError.getFullErrorInfo());

                }
            });
        }
        mInterstitialAd.load();
    }

    /**
     * Clears isshow before anything else, so even if no ad is ready yet, later loads will not pop
     * up automatically.
     */
    private void showAd() {
        isshow = false;
        if (mInterstitialAd == null) {
            return;
        }
        ATInterstitial.entryAdScenario("1", "your scenarioID");
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(this, "your scenarioID");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // The saved user is stored as a JSON string; an empty value leaves App.userBean unchanged.
        String s = SpUtils.get(mContext, App.USERINFO, "").toString();
        if (!StringUtils.isEmpty(s)) {
            App.userBean = JSON.parseObject(s, UserBean.class);
        }
        persenter = new PublicPersenter(this, mContext);
        // Only requests info when none is cached; onSuccess dismisses the loading dialog only for
        // where code 5.
        if (InitModel.getInstance().getInfoData() == null) {
            persenter.getInfo(319);
            show("加载中..");
        }
        persenter.attachActivity(this);
        persenter.checkUpdate();
        try {
            // adSet reads the cached info data when it runs; if the info has not arrived within
            // these 5000 ms, no ad is loaded.
            new Handler().postDelayed(this::adSet, 5000);
        } catch (Exception e) {
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initView() {
        getWindow().setStatusBarColor(getColor(R.color.black));
        addPage();
        ImmersionBar.with(this).reset().statusBarDarkFont(ThemeHelper.getInstance(mContext).getThemeMode() == 0).navigationBarColorInt(AttrUtils.getColor(mContext, R.attr.app_background)).init();
    }

    /**
     * Loads an interstitial only when info data exists and enables it, off the main thread, and
     * not at all while offline.
     */
    public void adSet() {
        if (InitModel.getInstance().getInfoData() != null) {
            if (InitModel.getInstance().getInfoData().isEnableInterstitial()) {
                new Thread() {
                    @Override
                    public void run() {
                        if (!NetworkUtils.isConnected(mContext)) {
                            return;
                        }
                        loadAd();
                    }
                }.start();
            }
        }
    }

    /**
     * The res tab is decided only here from whatever info data is cached at this moment; info that
     * arrives later does not add it.
     */
    public void addPage() {
        InfoBean.DataBean infoData = InitModel.getInstance().getInfoData();
        //添加fragment
        fragmentList.add(new NewHomeFragment());
        fragmentList.add(new NewClassFragment());
        fragmentList.add(new MineFragment());
        fragmentList.add(new FindFragment());
        if (infoData != null) {
            if (!StringUtils.isEmpty(infoData.getBottomNva())) {
                // Any value containing "@" turns on the fifth tab, and the text before the first
                // "@" is its title, e.g. "Res@x" gives "Res".
                if (infoData.getBottomNva().contains("@")) {
                    tab.getMenu().findItem(R.id.res).setVisible(true);
                    tab.getMenu().findItem(R.id.res).setTitle(infoData.getBottomNva().split("@")[0]);
                    fragmentList.add(new ResTowFragment());
                }
            }
        }

        tab.setOnItemSelectedListener(this);
        switchFragment(fragmentList.get(0));
    }

    @Override
    public void onBackPressed() {
        // E.g. a press shows the toast; a second press 1500 ms later exits, while one 2500 ms
        // later shows the toast again and resets the timestamp.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackTime) > EXIT_INTERVAL) {
            //超过2S，提示再按一次
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackTime = currentTime;
        } else {
            //2S内再次按下，执行返回
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home://首页
                switchFragment(fragmentList.get(0));
                break;
            case R.id.rec://推荐
                switchFragment(fragmentList.get(1));
                break;
            case R.id.my://我的
                switchFragment(fragmentList.get(2));
                break;
            case R.id.find://发现
                switchFragment(fragmentList.get(3));
                break;
            case R.id.res://资源
                switchFragment(fragmentList.get(4));
                break;
        }
        // Returning true makes the navigation view mark the tapped item as selected.
        return true;
    }

    /**
     * Adds a fragment to the container the first time it is chosen; afterwards it only hides and
     * shows, so instances are never recreated.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // 提交事务
            if (currentFragment != null) {
                //隐藏当前的fragment
                beginTransaction.hide(currentFragment);
            }
            beginTransaction.add(R.id.layout, fragment).commit();

        } else {
            beginTransaction.hide(currentFragment).show(fragment).commit();
        }
        // 赋值操作
        currentFragment = fragment;
    }


    @Override
    public void onSuccess(String s, int where) {
        switch (where) {
            case 0://更新
                // The body is trimmed before Gson parses it, and the result is stored in InitModel
                // before the version check.
                updetaBean = new Gson().fromJson(s.trim(), UpdetaBean.class);
                InitModel.getInstance().setUpdetaBean(updetaBean);
                examineUpdate();
                break;
            case 5:
                dismiss();
                break;
        }
    }

    private UpdetaBean updetaBean;
    private PublicPersenter persenter;

    /**
     * Shows the update dialog only when the server's versionCode is greater than the installed
     * one; e.g. server 12 against installed 12 returns at once.
     */
    public void examineUpdate() {
        if (updetaBean != null) {
            if (updetaBean.getData() != null) {
                if (updetaBean.getData().getVersionCode() <= StringUtils.getVersionCode(this)) {
                    return;
                }
                // App.upurl keeps the raw string, before any "@" or ".apk" splitting below.
                App.upurl = updetaBean.getData().getDownloadUrl();
                String downloadUrl = updetaBean.getData().getDownloadUrl();
                String description = updetaBean.getData().getDescription();
                boolean forceUpdate = updetaBean.getData().isForceUpdate();


                String qq = null;
                // E.g. "a@b" gives downloadUrl "a" and qq "b"; "a@" splits to one piece, so both
                // become null. A URL with ".apk" and no "@" moves into qq; anything else stays in
                // downloadUrl with qq null.
                if (downloadUrl.contains("@")) {
                    String[] urls = downloadUrl.split("@");
                    if (urls.length > 1) {
                        downloadUrl = urls[0];
                        qq = urls[1];
                    } else {
                        downloadUrl = null;
                    }
                } else if (downloadUrl.contains(".apk")) {
                    qq = downloadUrl;
                    downloadUrl = null;
                }

                Dialog dialog = new Dialog(mContext, R.style.dialogs);
                View view = View.inflate(mContext, R.layout.dialog_up, null);
                TextView texts = view.findViewById(R.id.textx);
                AppCompatTextView qx = view.findViewById(R.id.qx);
                AppCompatTextView gx = view.findViewById(R.id.gx);
                TextView up = view.findViewById(R.id.up);
                dialog.setContentView(view);
                // The dialog can only be closed by qx, and a forced update hides qx, so the dialog
                // then stays open.
                dialog.setCancelable(false);
                dialog.show();
                texts.setText(Html.fromHtml(description));
                if (forceUpdate) {
                    qx.setVisibility(View.GONE);
                }
                if (downloadUrl != null) {
                    up.setVisibility(View.VISIBLE);
                } else {
                    up.setVisibility(View.GONE);
                }
                // Effectively final copies are needed because the click lambdas capture them.
                String finalDownloadUrl = downloadUrl;
                qx.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                String finalQq = qq;
                // Copies qq to the clipboard when present; otherwise it opens downloadUrl in a
                // viewer. Neither path dismisses the dialog.
                gx.setOnClickListener(v -> {
                    if (finalQq != null) {
                        ClipboardUtils.copyText(mContext, finalQq);
                    } else if (finalDownloadUrl != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalDownloadUrl));
                        mContext.startActivity(intent);
                    }
                });
                // Prefers downloadUrl and falls back to opening qq as a URI.
                up.setOnClickListener(v -> {
                    if (finalDownloadUrl != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalDownloadUrl));
                        mContext.startActivity(intent);
                    } else if (finalQq != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalQq));
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }


    @Override
    public void onError(Throwable throwable) {
        showToast(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the analytics agent the process is ending, after the base class has run its own
        // teardown.
        MobclickAgent.onKillProcess(this);
    }

    /**
     * Left empty because initData shows the loading dialog directly and onSuccess dismisses it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
