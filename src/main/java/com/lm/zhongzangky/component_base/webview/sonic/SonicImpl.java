package com.lm.zhongzangky.component_base.webview.sonic;

import android.content.Context;

import com.just.agentweb.AgentWeb;

/**
 * The page session of one web screen. There is no VasSonic engine here, so nothing is preloaded
 * or cached: the session only keeps the page and the AgentWeb showing it, which loads the url
 * straight from the network.
 */
public class SonicImpl {

    private final String url;
    private final Context context;
    /**
     * Null until bindAgentWeb is called. A second call replaces it.
     */
    private AgentWeb agentWeb;

    public SonicImpl(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    /**
     * Nothing to prepare without a session cache.
     */
    public void onCreateSession() {
    }

    /**
     * Stores the AgentWeb that shows url, so the session and the view it loads into stay together.
     */
    public void bindAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }
}
