/*
 * Supplies Fresco's decoded-bitmap memory cache limits, sized from the device's per-app memory
 * class and capped at 256 entries.
 */
package image.pipeline;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class BitmapCacheSupplier implements Supplier {
    public final ActivityManager activityManager;

    public BitmapCacheSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    // Scales the bitmap cache with the app's memory class
    public final int computeMemoryCacheSize() {
        int min = Math.min(this.activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        if (min < 33554432) {
            return 4194304;
        }
        if (min < 67108864) {
            return 6291456;
        }
        // Memory class 16 gives 16 MiB, under 32 MiB, so 4 MiB. Class 48 gives 6 MiB. Class 256
        // gives 256 MiB divided by 5, which is over 20 MiB, so 20 MiB.
        return Math.min(20971520, min / 5);
    }

    @Override // com.facebook.common.internal.Supplier
    public MemoryCacheParams get() {
        return new MemoryCacheParams(computeMemoryCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
