package com.anythink.core.api;

/**
 * Stand-in for the AnyThink ad SDK's error (see ATInterstitial, whose loads never fail).
 */
public class AdError {
    private final String fullErrorInfo;

    public AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
