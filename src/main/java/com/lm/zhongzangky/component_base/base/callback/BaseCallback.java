package com.lm.zhongzangky.component_base.base.callback;

public interface BaseCallback {

    void call();
}
