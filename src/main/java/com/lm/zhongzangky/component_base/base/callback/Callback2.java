package com.lm.zhongzangky.component_base.base.callback;

public interface Callback2 {
    void callback(String first, String second);
}
