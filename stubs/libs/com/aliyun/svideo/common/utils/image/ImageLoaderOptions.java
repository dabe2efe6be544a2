// Stand-in for the Aliyun short-video demo module's ImageLoaderOptions (never published): only the members the app calls.
package com.aliyun.svideo.common.utils.image;

public class ImageLoaderOptions {

    final boolean skipMemoryCache;
    final boolean skipDiskCache;

    private ImageLoaderOptions(Builder builder) {
        skipMemoryCache = builder.skipMemoryCache;
        skipDiskCache = builder.skipDiskCache;
    }

    public static class Builder {
        private boolean skipMemoryCache;
        private boolean skipDiskCache;

        public Builder skipMemoryCache() {
            skipMemoryCache = true;
            return this;
        }

        public Builder skipDiskCacheCache() {
            skipDiskCache = true;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
