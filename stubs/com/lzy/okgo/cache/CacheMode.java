// Stand-in for OkGo 3's cache modes (not on Maven Central): the app only turns caching off.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
