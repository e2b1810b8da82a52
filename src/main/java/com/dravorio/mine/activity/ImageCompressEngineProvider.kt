/*
 * Supplies a picture-selector compress engine that passes each source to the Luban compressor and
 * forwards the results to the selector's key-value callback. Each invoke builds a new engine.
 * ignoreBy(100) sets the size threshold, in KB, below which Luban skips compressing.
 */
package com.dravorio.mine.activity

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban as ImageCompressor
import top.zibin.luban.OnNewCompressListener as OnCompressListener
import java.io.File

internal object ImageCompressEngineProvider : () -> CompressFileEngine {
    private class CompressResultListener(private val listener: OnKeyValueResultCallbackListener?) : OnCompressListener {
        override fun onStart() {}

        /**
         * The key ties the result back to its source file, and a null listener drops the result.
         */
        override fun onSuccess(key: String?, compressFile: File) {
            listener?.onCallback(key, compressFile.absolutePath)
        }

        // On failure the key is reported without a compressed path.
        override fun onError(key: String?, e: Throwable?) {
            listener?.onCallback(key, null)
        }
    }

    override fun invoke(): CompressFileEngine = CompressFileEngine { context, source, listener ->
        ImageCompressor.with(context).load(source).ignoreBy(100).setCompressListener(CompressResultListener(listener)).launch()
    }
}
