/*
 * Tells Fresco which executors run each kind of image work. Disk reads, disk writes and thumbnail
 * production share the I/O executor from AppExecutors. Decoding uses the CPU executor. General
 * background work takes a second get() from the I/O supplier. Lightweight tasks get their own
 * single-thread pool, created with each instance of this class. The pools are built once in the
 * constructor, and every later call returns the same object.
 */
package image.pipeline;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.callaro.yoconcurrent.YOThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import executor.AppExecutors;
import executors.ThreadPools;

public class FrescoExecutorSupplier implements ExecutorSupplier {
    public final Executor backgroundExecutor;
    public final Executor decodeExecutor;
    public final Executor ioExecutor;
    public final Executor lightweightExecutor;

    public FrescoExecutorSupplier() {
        this.ioExecutor = (Executor) AppExecutors.ioExecutorSupplier.get();
        this.decodeExecutor = (Executor) AppExecutors.cpuExecutorSupplier.get();
        this.backgroundExecutor = (Executor) AppExecutors.ioExecutorSupplier.get();
        // A fixed pool of one thread, so lightweight tasks run one at a time in submission order.
        this.lightweightExecutor = ThreadPools.newFixedThreadPool(1, new YOThreadFactory("Fresco-Light-Work", 10, false));
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public Executor forBackgroundTasks() {
        return this.backgroundExecutor;
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public Executor forDecode() {
        return this.decodeExecutor;
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public Executor forLightweightBackgroundTasks() {
        return this.lightweightExecutor;
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public Executor forLocalStorageRead() {
        return this.ioExecutor;
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public Executor forLocalStorageWrite() {
        return this.ioExecutor;
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public Executor forThumbnailProducer() {
        return this.ioExecutor;
    }

    @Override // com.facebook.imagepipeline.core.ExecutorSupplier
    public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
        return null;
    }
}
