// Stand-in for AgentWeb 4.x (not served here): the client type the app subclasses.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
