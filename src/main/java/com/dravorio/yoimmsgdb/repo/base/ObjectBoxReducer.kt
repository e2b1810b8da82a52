/*
 * Keeps a VersionedStore, starting at version 0, as the reducer state.
 */
package com.dravorio.yoimmsgdb.repo.base

import io.objectbox.BoxStore

class ObjectBoxReducer(model: BoxStore) : YORedu() {

    private var versionedState = VersionedStore(model)
    /**
     * Assigning any RepoTimeCallback that is not a VersionedStore throws on the cast.
     */
    override var state: RepoTimeCallback
        get() = versionedState
        set(value) = replaceState(value as VersionedStore)

    fun replaceState(store: VersionedStore) {
        this.versionedState = store
    }

}
