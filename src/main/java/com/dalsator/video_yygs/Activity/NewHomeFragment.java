/*
 * Home tab that builds a sliding tab bar over a view pager from home navigation data. The data
 * comes from InitModel's cache when present, otherwise from a presenter request whose reply
 * reaches onSuccess. Each navigation entry adds a tab title and a HomeVpFragment, created with a
 * reference back here. Such a child can call setClassBg to change the blurred header image. The
 * header buttons open search, history and ranking screens.
 */
package com.dalsator.video_yygs.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsator.video_yygs.App;
import com.dalsator.video_yygs.Base.BaseFrgment;
import com.dalsator.video_yygs.Bean.HomeBean;
import com.dalsator.video_yygs.Bean.InitModel;
import com.dalsator.video_yygs.MVP.PublicPersenter;
import com.dalsator.video_yygs.MVP.PublicView;
import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.Util.DensityUtils;
import com.dalsator.video_yygs.Util.DialogUtils;
import com.dalsator.video_yygs.Util.StringUtils;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseFrgment implements PublicView {
    @BindView(R.id.search)
    public LinearLayout search;
    @BindView(R.id.top)
    public ImageView top;
    @BindView(R.id.his)
    public ImageView his;
    @BindView(R.id.f)
    public RelativeLayout titleBar;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.blur_view)
    BlurView blurView;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.blur_target)
    BlurTarget target;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<String> navigationNames = new ArrayList<>();
    public PublicPersenter persenter;

    /**
     * Titles and fragments are appended together so their indexes stay paired when setViewPager
     * joins them.
     */
    public static void addTab(NewHomeFragment home, HomeBean.DataBean dataBean) {
        home.navigationNames.add(dataBean.getNavigationName());
        home.fragments.add(HomeVpFragment.newInstance(dataBean,home));
    }

    @Override
    public int intiLayout() {
        return R.layout.fragmnt_home_new;
    }

    /**
     * A fetched reply is not stored here, so only the cached path reads InitModel's HomeBean.
     */
    @Override
    public void initData() {
        persenter = new PublicPersenter(this, mContext);
        if (InitModel.getInstance().getHomeBean() == null) {
            persenter.getHome(319);
        } else {
            showHomeData(InitModel.getInstance().getHomeBean());
        }
    }

    @Override
    public void initView() {

        // The window background is drawn beneath the blur to fill it before content is captured,
        // and the blur radius is 30.
        final Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
        blurView.setupWith(target)

                .setFrameClearDrawable(windowBackground)

                .setBlurRadius(30f);
        // Pushes the title bar down below the status bar.
        ImmersionBar.setTitleBarMarginTop(this, titleBar);
        Glide.with(mContext).load(R.mipmap.logo).into(image);
    }

    @OnClick({R.id.search, R.id.top, R.id.his})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search://搜索
                startActivity(SearchActivity.class, false);
                break;
            case R.id.his://历史
                startActivity(HistoryActivity.class, false);
                break;
            case R.id.top://排行榜
                startActivity(RankingListActivity.class, false);
                break;
        }
    }

    @Override
    public void onSuccess(String s, int where) {
        // Every reply is parsed as HomeBean, whatever its where code.
        HomeBean homeBean = JSON.parseObject(s, HomeBean.class);
        showHomeData(homeBean);
    }

    /**
     * Also stores the URL in App.class_bg; the logo shows while the image loads.
     */
    public void setClassBg(String bg) {
        App.class_bg = bg;
        Glide.with(mContext).load(bg).placeholder(R.mipmap.logo).into(image);
    }

    /**
     * Shows the notice dialog first, then appends tabs; each call appends to the existing lists
     * rather than replacing them.
     */
    public void showHomeData(HomeBean homeBean) {
        if (homeBean != null) {
            if (!StringUtils.isListEmpty(homeBean.getData())) {
                if (InitModel.getInstance().getInfoData() != null) {
                    if (!StringUtils.isEmpty(InitModel.getInstance().getInfoData().getNotice())) {
                        DialogUtils.showNotice(mContext, InitModel.getInstance().getInfoData().getNotice());
                    }
                }
                homeBean.getData().forEach(dataBean -> {
                    addTab(this, dataBean);
                });
                // With fewer than six tabs each is one fifth of the screen width in dp, e.g. 1080
                // px gives 216 px, which is 72 dp at density 3.
                if (navigationNames.size() < 6) {
                    tab.setTabSpaceEqual(true);
                    tab.setTabPadding(0);
                    tab.setTabWidth(DensityUtils.px2dp(mContext, ((getResources().getDisplayMetrics().widthPixels) / 5f)));
                }
                tab.setViewPager(viewpager, navigationNames.toArray(new String[navigationNames.size()]), getActivity(), fragments);
            } else {
                showToast("初始化失败，请尝试重启,检查后台配置是否完善！");
            }
        } else {
            showToast("初始化失败，请尝试重启,检查后台配置是否完善！");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        showToast(throwable.getMessage());
    }

    @Override
    public void showLoading() {
        // show and dismiss are inherited helpers that drive the loading dialog.
        show("加载中..");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }
}
