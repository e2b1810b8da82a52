/*
 * Extension helpers over ObjectBox for chat storage. They open boxes for CYO and MYOEntity from a
 * VersionedStore's store, build a CYO record from message fields, and count stored CYO rows that
 * carry a given message uid.
 */
@file:JvmName("ChatStoreKt")

package app.chatdb

import com.dravorio.yoimmsgdb.entity.CYO
import com.dravorio.yoimmsgdb.entity.CYO_
import com.dravorio.yoimmsgdb.entity.MYOEntity
import com.dravorio.yoimmsgdb.repo.base.VersionedStore
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

fun VersionedStore.chatBox(): Box<CYO> {
    return md.boxFor(CYO::class.java)
}

fun createChatMessage(
    sessioId: String,
    fromAccount: String,
    msgUUid: String,
    time: Long,
    msgType: Int,
    chatContent: String
): CYO {
    // Only fills fields on a new object; nothing is written to a box until a caller puts it.
    return CYO().apply {
        c_yo_uid = sessioId
        from_fs_uid = fromAccount
        msg_fs_uid = msgUUid
        u_fs_time = time
        msg_fs_type = msgType
        chat_fs_content = chatContent
    }
}

fun VersionedStore.countMsgByUid(msgUid: String): Long {
    return md.countMsgByUidIn(msgUid)
}

fun BoxStore.countMsgByUidIn(msgUid: String): Long {
    return boxFor(CYO::class.java)
        .query()
        .equal(CYO_.msg_fs_uid, msgUid, QueryBuilder.StringOrder.CASE_SENSITIVE)
        .build()
        .count()
}

fun VersionedStore.myoBox(): Box<MYOEntity> {
    return md.boxFor(MYOEntity::class.java)
}
