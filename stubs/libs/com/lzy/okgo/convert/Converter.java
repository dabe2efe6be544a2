// Stand-in for OkGo 3 (not served here): only the members the app calls, sending through OkHttp.
package com.lzy.okgo.convert;

/** Turns the raw OkHttp reply into the value a request hands back. */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
