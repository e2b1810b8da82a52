/*
 * Holds a BoxStore plus the latest version recorded by onTimeUpdated.
 */
package com.dravorio.yoimmsgdb.repo.base

import io.objectbox.BoxStore

class VersionedStore(val md: BoxStore, var version: Long = 0) : RepoTimeCallback {
    override fun onTimeUpdated(time: Long) {
        version = time
    }
}
