package com.lm.zhongzangky;

import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.component_base.webview.sonic.SonicImpl;

/**
 * Base of the web screens: a page container (linearLayout) that the subclass fills with an
 * AgentWeb in initWidget; the web view follows the activity's pause, resume and destroy.
 */
public abstract class WebViewActivity extends BaseMvcAcitivity {

    /**
     * Filled by the binding after the layout from getContentId is set; a subclass adds its
     * AgentWeb into this container.
     */
    @BindView(R.id.ll_web)
    protected LinearLayout linearLayout;

    protected SonicImpl mSonicImpl;
    /**
     * Null until the subclass builds it in initWidget; every lifecycle hook below checks for that.
     */
    protected AgentWeb mAgentWeb;

    @Override
    public int getContentId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Loading progress of the page; AgentWeb's indicator already shows it.
     */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /**
     * Adds the page's native bridge to mAgentWeb; the pages opened here call none.
     */
    protected void setJsInterface() {
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // The page is paused before the activity's own pause runs, so its timers and media
            // stop while the activity is still live.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            // Resumed only when a web view exists, so a failed or skipped build leaves these hooks
            // harmless.
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // Destroys the web view before super.onDestroy tears the activity down.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
