/*
 * Shows a web page in a WebView-based screen, reached by the route
 * "/entrance/SimpleWebViewActivity", using the url that router injection writes into the url
 * field. It registers itself as both the view client and the chrome client on the shared
 * AgentHelper. It then builds a Sonic session and an agent web only when a url is present. Its
 * lifecycle and progress callbacks pass straight through to the parent.
 */
package com.lm.zhongzangky.entrance.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lm.zhongzangky.WebViewActivity;
import com.lm.zhongzangky.component_base.webview.agent.AgentHelper;
import com.lm.zhongzangky.component_base.webview.sonic.SonicImpl;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述：简单的Webview界面
 */
@Route(path = "/entrance/SimpleWebViewActivity")
public class SimpleWebViewActivity extends WebViewActivity
        implements AgentHelper.ViewClient,
        AgentHelper.ChromeClient {
    Activity activity;
    /**
     * A null or empty url makes initWidget skip building both the session and the web view.
     */
    String url = "";
    @Override
    public int getContentId() {
        return super.getContentId();
    }

    @Override
    protected void initWidget() {
        activity = this;
        AgentHelper.getInstance().setChromeClient(this);
        AgentHelper.getInstance().setViewClient(this);
        mSonicImpl = new SonicImpl(url, this);
        if (null != mSonicImpl && !TextUtils.isEmpty(url)) {
            mSonicImpl.onCreateSession();
            mAgentWeb = AgentHelper.getInstance().getAgentWeb(this, linearLayout, mSonicImpl, url);
            // The JS interface is attached after the agent web exists and before the Sonic session
            // is bound to it.
            setJsInterface();
            mSonicImpl.bindAgentWeb(mAgentWeb);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
