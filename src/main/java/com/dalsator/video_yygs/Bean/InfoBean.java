/*
 * Maps the info config answer; PublicPersenter.getInfo parses it and keeps only the inner data in
 * InitModel.
 */
package com.dalsator.video_yygs.Bean;

/**
 * The info config: {"data": {"enableInterstitial": .., "bottomNva": "title@url", "notice": ..}}.
 */
public class InfoBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public boolean enableInterstitial;
        /**
         * Held as one string; nothing in this class splits it.
         */
        public String bottomNva;
        public String notice;

        public boolean isEnableInterstitial() {
            return enableInterstitial;
        }

        public String getBottomNva() {
            return bottomNva;
        }

        public String getNotice() {
            return notice;
        }
    }
}
