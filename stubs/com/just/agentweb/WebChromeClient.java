package com.just.agentweb;

/**
 * Stand-in for AgentWeb's chrome client (see AgentWeb): the system's, unchanged.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
