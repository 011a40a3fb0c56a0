/*
 * One process-wide holder that PublicPersenter fills on its worker thread after a request and that
 * screens read later. Each field stays null until a request stores it.
 */
package com.dalsator.video_yygs.Bean;

/**
 * Holds the configs fetched at start for the whole app.
 */
public class InitModel {
    /**
     * Built eagerly at class load, so getInstance needs no locking.
     */
    private static final InitModel INSTANCE = new InitModel();
    private InfoBean.DataBean infoData;
    private HomeBean homeBean;
    private UpdetaBean updetaBean;

    public static InitModel getInstance() {
        return INSTANCE;
    }

    public InfoBean.DataBean getInfoData() {
        return infoData;
    }

    public void setInfoData(InfoBean.DataBean infoData) {
        this.infoData = infoData;
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }

    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public void setUpdetaBean(UpdetaBean updetaBean) {
        this.updetaBean = updetaBean;
    }
}
