/*
 * Keeps one message repository per user ID. Each repository owns an ObjectBox store under the
 * app's files directory, and writes are handed as action objects to an ObjectBoxReducer built on
 * that store. Reads either query the store directly or reuse one prebuilt conversation query. The
 * companion also exposes a single-thread coroutine dispatcher.
 */
package com.dravorio.yoimmsgdb.repo

import android.content.Context
import android.util.ArrayMap
import com.dravorio.yoimmsgdb.entity.CYO
import com.dravorio.yoimmsgdb.entity.CYO_
import com.dravorio.yoimmsgdb.entity.MYOEntity
import com.dravorio.yoimmsgdb.entity.MYOEntity_
import com.dravorio.yoimmsgdb.entity.MyObjectBox
import com.dravorio.yoimmsgdb.repo.action.AddCMsgYOAction
import com.dravorio.yoimmsgdb.repo.action.DeleteMsgYOAction
import com.dravorio.yoimmsgdb.repo.action.PutMsgYOAction
import com.dravorio.yoimmsgdb.repo.action.ResetTimestampAction
import com.dravorio.yoimmsgdb.repo.base.ObjectBoxReducer
import io.objectbox.BoxStore
import io.objectbox.query.LazyList
import io.objectbox.query.QueryBuilder
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

class YOImRepo(context: Context, userId: String, startVersion: String) {
    companion object {
        /**
         * Cache of repositories keyed only by userId.
         */
        private val repos = ArrayMap<String, YOImRepo>()

        // Single-threaded dispatcher for all database work.
        private val dbScope = Executors.newSingleThreadExecutor(fun(runnable: Runnable): Thread {
            return Thread(runnable, "demo-im-msg-thread")
        }).asCoroutineDispatcher()

        /**
         * Returns the dispatcher itself rather than a scope, so callers use it as a context, for
         * example with withContext.
         */
        fun getScope() = dbScope

        /**
         * Never returns null despite the nullable type. A cached repository is returned as is, so
         * a later call with a different startVersion still gets the store opened for the first
         * one.
         */
        fun getOrCreate(context: Context, userId: String, startVersion: String): YOImRepo? {
            var rc = repos[userId]
            if (rc == null) {
                rc = YOImRepo(context, userId, startVersion)
                repos[userId] = rc

            }
            return rc
        }

    }

    private val nameLazy = lazy {
        "Yootala_Im_Msg_Repo_" + userId
    }

    /**
     * This must stay declared above dispatcher and conversationQuery. Those initializers call
     * getBoxStore() during construction, and a lazy declared below them would not yet be
     * initialized. Example path for userId "42" and startVersion "v1":
     * files/objectbox/Yootala_Im_Msg_Repo_42/v1.
     */
    private val objectBoxLazy = lazy {
        MyObjectBox.builder()
            .androidContext(context)
            .directory(File(context.filesDir, "objectbox/" + getName() + "/" + startVersion))
            .build()
    }
    private val dispatcher = ObjectBoxReducer(getBoxStore())

    /**
     * Built once and reused by every observeConversations call.
     */
    private val conversationQuery = getBoxStore().boxFor(CYO::class.java).query()
        .order(CYO_.id)
        .build()

    fun clearMessages() {
        dispatcher.dispatch(ResetTimestampAction())
    }


    fun deleteMessage(msgUid: String) {
        dispatcher.dispatch(DeleteMsgYOAction(msgUid))
    }

    /**
     * Both fields must match exactly, with case-sensitive comparison. The result is the row
     * with the latest c_fs_time, or null when nothing matches. A new query is built on every call.
     */
    fun findLatestMessage(fromUserId: String, toUserId: String): MYOEntity? {
        return getBoxStore().boxFor(MYOEntity::class.java)
            .query()
            .equal(MYOEntity_.from_fs_uid, fromUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .and()
            .equal(MYOEntity_.to_yo_uid, toUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .order(MYOEntity_.c_fs_time, QueryBuilder.DESCENDING)
            .build().findFirst()

    }


    fun getName(): String {
        return nameLazy.value
    }

    fun getBoxStore(): BoxStore {
        return objectBoxLazy.value
    }

    fun addMessages(msgEntity: List<MYOEntity>) {
        dispatcher.dispatch(PutMsgYOAction(msgEntity))
    }

    fun addConversations(conversationEntity: List<CYO>) {
        dispatcher.dispatch(AddCMsgYOAction(conversationEntity))
    }

    fun observeConversations(): LazyList<CYO> {
        // LazyList loads each entity only when it is accessed.
        return conversationQuery.findLazy()
    }

}
