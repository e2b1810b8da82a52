/*
 * Removes the messages matching msgUid from the chatBox box while holding a lock on it. It logs
 * the number removed only in test mode. The result wraps the same store in a new
 * VersionedStore, and handle requires the callback to be a VersionedStore.
 */
package com.dravorio.yoimmsgdb.repo.action

import app.chatdb.chatBox
import app.log.AppLog
import com.dravorio.yoimmsgdb.entity.CYO_
import com.dravorio.yoimmsgdb.repo.base.AbstractRepoAction
import com.dravorio.yoimmsgdb.repo.base.RepoTimeCallback
import com.dravorio.yoimmsgdb.repo.base.VersionedStore
import com.callaro.fsutils.util.AppEnv
import io.objectbox.query.QueryBuilder

class DeleteMsgYOAction(private val msgUid: String) : AbstractRepoAction() {

    override suspend fun handle(callback: RepoTimeCallback): VersionedStore {
        val store = callback as VersionedStore
        return deleteByUid(store)
    }

    suspend fun deleteByUid(store: VersionedStore): VersionedStore {
        synchronized(store.chatBox()) {
            val deleteCount = store.chatBox().query()
                .equal(CYO_.msg_fs_uid, msgUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().remove()
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("RCAction msgUid=$msgUid, deleteCount=$deleteCount")
            }

        }
        return VersionedStore(store.md)
    }
}
