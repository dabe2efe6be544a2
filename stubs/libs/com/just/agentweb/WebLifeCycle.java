// Stand-in for AgentWeb 4.x (not served here).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
