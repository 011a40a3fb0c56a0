package com.dalsator.video_yygs.Bean;

import java.util.List;

/**
 * The home config: {"data": [{"navigationName": ..}, ..]}, one entry per home category.
 */
public class HomeBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String navigationName;

        public String getNavigationName() {
            return navigationName;
        }
    }
}
