// Stand-in for OkGo 3 (not served here): only the members the app calls, sending through OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

/** Converts the reply off the main thread, then gets the result on the main thread. */
public interface Callback<T> extends Converter<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
