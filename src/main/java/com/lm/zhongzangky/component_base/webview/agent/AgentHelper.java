/*
 * Process-wide helper that configures an AgentWeb. It attaches a full-size web view to the given
 * parent with the default progress indicator, loads the url, and relays progress changes to
 * whichever ChromeClient was set last. The listener is read when each progress event fires, not
 * when the view is built, so a later setChromeClient also redirects progress from pages that are
 * already built.
 */
package com.lm.zhongzangky.component_base.webview.agent;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lm.zhongzangky.component_base.webview.sonic.SonicImpl;

/**
 * Builds the AgentWeb of a web screen and passes its page callbacks to the screen that
 * registered itself last.
 */
public class AgentHelper {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AgentHelper instance;
    /**
     * Holds the last registered listener. Setting it to null stops the relaying.
     */
    private ChromeClient chromeClient;
    private ViewClient viewClient;

    private AgentHelper() {
    }

    public static AgentHelper getInstance() {
        if (instance == null) {
            instance = new AgentHelper();
        }
        return instance;
    }

    public void setChromeClient(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    public void setViewClient(ViewClient viewClient) {
        this.viewClient = viewClient;
    }

    /**
     * Adds a web view filling parent and loads url in it.
     */
    public AgentWeb getAgentWeb(Activity activity, ViewGroup parent, SonicImpl sonicImpl, String url) {
        // One chain builds the view, readies it and starts loading, so the returned AgentWeb is
        // already loading the url.
        return AgentWeb.with(activity)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // With no listener set, progress is handled only by AgentWeb's own
                        // indicator.
                        if (chromeClient != null) {
                            chromeClient.onProgressChanged(view, newProgress);
                        }
                    }
                })
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go(url);
    }

    public interface ChromeClient {
        /**
         * newProgress is the WebView load percentage, from 0 to 100.
         */
        void onProgressChanged(WebView view, int newProgress);
    }

    /**
     * Page-navigation callbacks of a web screen; the screens here handle none.
     */
    public interface ViewClient {
    }
}
