// Stand-in for OkGo 3 (not served here): the cache modes the app names; requests always go to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
