// Stand-in for OkGo 3 (not served here): only the members the app calls, sending through OkHttp.
package com.lzy.okgo.adapter;

/** Turns a prepared call into what a request's adapt(...) returns. */
public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
