/*
 * Configures image loading with a disk cache in the app's internal cache directory under the name
 * muya_offline_cache.
 */
package com.example.myapplication;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // 500 × 1024 × 1024 = 524,288,000 bytes (500 MiB); the product fits in an int before it is
        // widened to long.
        long diskCacheSize = 500 * 1024 * 1024;

        builder.setDiskCache(
                new InternalCacheDiskCacheFactory(context, "muya_offline_cache", diskCacheSize)
        );
    }
}
