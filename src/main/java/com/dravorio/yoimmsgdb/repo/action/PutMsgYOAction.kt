/*
 * Writes a batch of message entities to the box returned by myoBox and returns a new
 * VersionedStore around the same underlying store. The handle method casts its callback to
 * VersionedStore, and any other RepoTimeCallback type throws ClassCastException.
 */
package com.dravorio.yoimmsgdb.repo.action

import app.chatdb.myoBox
import com.dravorio.yoimmsgdb.entity.MYOEntity
import com.dravorio.yoimmsgdb.entity.MYOEntity_
import com.dravorio.yoimmsgdb.repo.base.AbstractRepoAction
import com.dravorio.yoimmsgdb.repo.base.RepoTimeCallback
import com.dravorio.yoimmsgdb.repo.base.VersionedStore

class PutMsgYOAction(private val msgList: List<MYOEntity>) : AbstractRepoAction() {

    override suspend fun handle(callback: RepoTimeCallback): VersionedStore {
        val store = callback as VersionedStore
        return updateMessages(store)
    }

    suspend fun updateMessages(store: VersionedStore): VersionedStore {

        val messageBox = store.myoBox()
        // The lookup and the put run under a lock on the box object, so they are not interleaved
        // with other code that locks the same instance.
        synchronized(messageBox) {
            val dbCacheEntities = messageBox.query().`in`(MYOEntity_.id,
                msgList.map {
                    it.id
                }.toLongArray()
            ).build().find()
            // Looks each message up among the stored ones; the match is not used.
            if (dbCacheEntities.isNotEmpty()) {
                msgList.forEach { msg ->
                    for (dbMessage in dbCacheEntities) {
                        if (dbMessage.id == msg.id) {
                            break
                        }
                    }
                }
            }
            // The whole list is written no matter what the lookup above returned.
            messageBox.put(msgList)
        }
        return VersionedStore(store.md)
    }


}
