package com.dalsator.video_yygs.Activity;

import com.dalsator.video_yygs.Base.PlainFragment;
import com.dalsator.video_yygs.Bean.HomeBean;

/**
 * One home category's page under the home tab's sliding tab bar.
 */
public class HomeVpFragment extends PlainFragment {
    public HomeBean.DataBean dataBean;
    public NewHomeFragment home;

    public static HomeVpFragment newInstance(HomeBean.DataBean dataBean, NewHomeFragment home) {
        HomeVpFragment fragment = new HomeVpFragment();
        fragment.dataBean = dataBean;
        fragment.home = home;
        return fragment;
    }
}
