package com.lm.zhongzangky.component_base.base.callback;

public interface Callback {
    void callback(String value);
}
