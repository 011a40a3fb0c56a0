package com.just.agentweb;

/**
 * Stand-in for AgentWeb's default client (see AgentWeb): only the setting ResTowFragment passes.
 */
public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
