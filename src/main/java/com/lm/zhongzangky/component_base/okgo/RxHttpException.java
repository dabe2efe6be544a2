/*
 * Carries a server result code and info as an IllegalStateException. The implicit super() call
 * gives it no message, so getMessage returns null.
 */
package com.lm.zhongzangky.component_base.okgo;

public class RxHttpException extends IllegalStateException {
    private String Result_code;
    private String Result_info;

    public RxHttpException(String result_code, String result_info) {
        Result_code = result_code;
        Result_info = result_info;
    }

    public String getResult_code() {
        return Result_code;
    }

    public String getResult_info() {
        return Result_info;
    }
}
