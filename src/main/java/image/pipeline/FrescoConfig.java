/*
 * Builds and installs Fresco's pipeline setup. Images are fetched over an OkHttp client and
 * decoded as RGB_565 with downsampling. The bitmap memory cache comes from BitmapCacheSupplier and
 * the encoded one from fixed limits. Work runs on FrescoExecutorSupplier. There are separate main
 * and small-image disk caches under PathManager's image directory. MemoryTrimCoordinator is both
 * the trim registry and a component callback, so system memory events reach Fresco's caches.
 */
package image.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import resource.AppContext;
import app.log.AppLog;
import app.storage.PathManager;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.dravorio.yonetwork.util.HttpClientFactory;

import java.io.File;

public abstract class FrescoConfig {
    /**
     * RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888.
     */
    public static Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.RGB_565;
    }

    public static String getBasePath() {
        return PathManager.instance.getImageDirPath();
    }

    public static ImagePipelineConfig.Builder newPipelineConfig(Context context) {
        Supplier<MemoryCacheParams> supplier = new Supplier<MemoryCacheParams>() {
            @Override // com.facebook.common.internal.Supplier
            public MemoryCacheParams get() {
                // Encoded cache: 10 MiB total, unlimited entries, a 10 MiB eviction queue and 8
                // MiB per entry.
                return new MemoryCacheParams(10485760, Integer.MAX_VALUE, 10485760, Integer.MAX_VALUE, 8388608);
            }
        };
        MemoryTrimCoordinator memoryTrimCoordinator = new MemoryTrimCoordinator();
        // Registering the same coordinator used as the trim registry lets Android's low-memory
        // callbacks trim whatever Fresco registers with it.
        context.registerComponentCallbacks(memoryTrimCoordinator);
        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory.newBuilder(context, HttpClientFactory.INSTANCE.createHttpClient().build());
        builder.setBitmapMemoryCacheParamsSupplier(new BitmapCacheSupplier(AppContext.getActivityManager())).setEncodedMemoryCacheParamsSupplier(supplier).setDiskCacheEnabled(true).setBitmapsConfig(getBitmapConfig()).setDownsampleEnabled(true).setExecutorSupplier(new FrescoExecutorSupplier()).setMainDiskCacheConfig(getMainDiskCacheConfig()).setSmallImageDiskCacheConfig(getSmallDiskCacheConfig()).setMemoryTrimmableRegistry(memoryTrimCoordinator);
        return builder;
    }

    public static DiskCacheConfig getMainDiskCacheConfig() {
        // The base path is joined without a separator, so it must end in one. Only then does this
        // folder match the base plus "cache" layout given to DiskCacheConfig.
        String str = getBasePath() + "cache";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        AppLog.logVerboseNoTag("QXFrescoInitialize getMainDiskCacheConfig imageCacheFolder=" + str);
        // The main cache allows 100 MiB, falling to 50 MiB on low disk space and 33 MiB on very
        // low.
        return DiskCacheConfig.newBuilder(AppContext.getContext()).setBaseDirectoryPath(new File(getBasePath())).setBaseDirectoryName("cache").setMaxCacheSize(104857600L).setMaxCacheSizeOnLowDiskSpace(52428800L).setMaxCacheSizeOnVeryLowDiskSpace(34603008L).setVersion(1).build();
    }

    public static DiskCacheConfig getSmallDiskCacheConfig() {
        String str = getBasePath() + "small" + File.separator + "cache";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        AppLog.logVerboseNoTag("QXFrescoInitialize getSmallImageDiskCacheConfig smallImageCacheFolder=" + str);
        // The small-image cache sits under base plus "small" and allows 40, 20 or 10 MiB by disk
        // space.
        return DiskCacheConfig.newBuilder(AppContext.getContext()).setBaseDirectoryPath(new File(getBasePath() + "small")).setBaseDirectoryName("cache").setMaxCacheSize(41943040L).setMaxCacheSizeOnLowDiskSpace(20971520L).setMaxCacheSizeOnVeryLowDiskSpace(10485760L).setVersion(0).build();
    }

    public static void initialize(Context context) {
        // Each call builds a fresh config, so each call also registers another
        // MemoryTrimCoordinator on the context.
        ImagePipelineConfig.Builder builder = newPipelineConfig(context);
        Fresco.initialize(context, builder.build());
        AppLog.logVerboseNoTag("QXFrescoInitialize initialize finish");
    }
}
