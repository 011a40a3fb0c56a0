package com.anythink.core.api;

/**
 * Stand-in for the AnyThink ad SDK's ad info (see ATInterstitial): it carries nothing.
 */
public class ATAdInfo {
}
