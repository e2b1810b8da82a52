/*
 * Adapts a VideoCompressListener to the VideoProgressListener interface by passing each progress
 * value through unchanged.
 */
package com.prilavia.videoslimmer

import callback.VideoCompressListener
import callback.VideoProgressListener

class ProgressForwarder(private val listener: VideoCompressListener) :
    VideoProgressListener {
    override fun onProgress(progress: Float) {
        listener.onProgress(progress)
    }
}
