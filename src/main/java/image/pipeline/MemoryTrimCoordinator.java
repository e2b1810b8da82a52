/*
 * Acts as Fresco's memory-trim registry and as an Android memory callback. Fresco registers its
 * trimmable objects here. When Android reports low memory, or a trim level at or above the
 * moderate threshold, every registered object is trimmed. The type depends on whether the app's
 * process is showing. All of Fresco's memory caches are then cleared. The lock guards the set so
 * registration and trimming can come from different threads.
 */
package image.pipeline;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import resource.AppContext;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.callaro.fsutils.android.Processes;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MemoryTrimCoordinator implements MemoryTrimmableRegistry, ComponentCallbacks2 {
    public final Object lock = new Object();
    /**
     * A HashSet, so registering the same object twice keeps one entry.
     */
    public final Set<MemoryTrimmable> trimmables = new HashSet();

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        MemoryTrimType memoryTrimType;
        Context context = AppContext.getContext();
        // The foreground trim type is chosen only when the app's process is showing; otherwise the
        // background low-severity type is used.
        if (Processes.isProcessShowing(context, context.getPackageName())) {
            memoryTrimType = MemoryTrimType.OnSystemLowMemoryWhileAppInForeground;
        } else {
            memoryTrimType = MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity;
        }
        synchronized (this.lock) {
            Iterator<MemoryTrimmable> it = this.trimmables.iterator();
            while (it.hasNext()) {
                it.next().trim(memoryTrimType);
            }
        }
        try {
            ImagePipelineFactory.getInstance().getImagePipeline().getBitmapMemoryCache().getCount();
            // Errors from the pipeline here are printed, not thrown, so the callback always
            // returns normally.
            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        // 60 is TRIM_MEMORY_MODERATE
        if (level < 60) {
        } else {
            onLowMemory();
        }
    }

    @Override // com.facebook.common.memory.MemoryTrimmableRegistry
    public void registerMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        synchronized (this.lock) {
            this.trimmables.add(memoryTrimmable);
        }
    }

    @Override // com.facebook.common.memory.MemoryTrimmableRegistry
    public void unregisterMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        synchronized (this.lock) {
            this.trimmables.remove(memoryTrimmable);
        }
    }
}
