/*
 * Writes a batch of conversation rows to the box returned by chatBox. First it looks up which of
 * the batch's IDs already exist, and a matching ID is copied back onto the entity before the whole
 * list is put. handle requires the callback to be a VersionedStore; any other type throws
 * ClassCastException at the cast. The result wraps the same underlying store in a new
 * VersionedStore.
 */
package com.dravorio.yoimmsgdb.repo.action

import app.chatdb.chatBox
import app.log.AppLog
import com.dravorio.yoimmsgdb.entity.CYO
import com.dravorio.yoimmsgdb.entity.CYO_
import com.dravorio.yoimmsgdb.repo.base.AbstractRepoAction
import com.dravorio.yoimmsgdb.repo.base.RepoTimeCallback
import com.dravorio.yoimmsgdb.repo.base.VersionedStore
import com.callaro.fsutils.util.AppEnv
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AddCMsgYOAction(private val conversationList: List<CYO>) : AbstractRepoAction() {

    /**
     * This mutex belongs to this action instance, so it only serializes calls to opt on the same
     * object.
     */
    private val mutex = Mutex()
    override suspend fun handle(callback: RepoTimeCallback): VersionedStore {
        val store = callback as VersionedStore
        return opt(store)
    }

    suspend fun opt(store: VersionedStore): VersionedStore {
        mutex.withLock {
            if (AppEnv.isTestMode()) {
                AppLog.logInfoNoTag(
                    "AddCMsgYOAction conversationList: ${
                        conversationList.map { it.id }
                    }, msgId=${
                        conversationList.map {
                            it.msg_fs_uid
                        }
                    }"
                )
            }
            // An empty batch returns the incoming store instance rather than a new wrapper, and
            // nothing is written.
            if (conversationList.isEmpty()) {
                return store
            }
            val messageBox = store.chatBox()
            // Locking the box object serializes this work with other code that locks the same box
            // instance.
            synchronized(messageBox) {
                // Fetches only the stored rows whose IDs appear in the batch, keyed by ID for the
                // lookup below.
                val messageIds = messageBox.query().`in`(CYO_.id,
                    conversationList
                        .map {
                            it.id
                        }.toLongArray()
                )
                    .build()
                    .find()
                    .associate {
                        it.id to it.id
                    }

                conversationList.forEach {
                    val messageId = messageIds[it.id]
                    if (messageId != null) {
                        it.id = messageId
                    }
                }
                messageBox.put(conversationList)

            }
            return VersionedStore(store.md)
        }
    }


}
