/*
 * Maps the update-check answer into a version number, a download address, a description and a
 * force flag.
 */
package com.dalsator.video_yygs.Bean;

/**
 * The update answer: {"data": {"versionCode": .., "downloadUrl": .., "description": ..,
 * "forceUpdate": ..}}.
 */
public class UpdetaBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int versionCode;
        public String downloadUrl;
        public String description;
        /**
         * Stays false when the answer lacks the field, the Java default.
         */
        public boolean forceUpdate;

        public int getVersionCode() {
            return versionCode;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getDescription() {
            return description;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
