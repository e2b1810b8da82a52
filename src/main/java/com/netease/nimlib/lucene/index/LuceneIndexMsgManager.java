/*
 * Keeps a message search index in step with the message database and answers keyword searches over
 * it. The singleton owns a LuceneIndex opened at the IndexDirectory path and a handler on its own
 * HandlerThread. The request methods only post messages; handleMessage then runs the matching
 * index change on that thread, one message at a time, in the order they arrived. Search and count
 * methods instead call the index directly on the caller's thread. Every index call passes the same
 * 65536L value as its first argument, except deleteAll and updateRecords.
 */
package com.netease.nimlib.lucene.index;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.netease.nimlib.SdkRuntime;
import com.netease.nimlib.log.core.logger.AppLog;
import com.netease.nimlib.lucene.engine.LuceneIndex;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.search.helper.IndexRecordHelper;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public final class LuceneIndexMsgManager {

    /**
     * Set in the constructor through initHandler. Each request method drops its request when this
     * is null.
     */
    private IndexHandler handler;
    /**
     * Opened when the singleton is built, before the handler thread exists. It is shared by the
     * handler thread and every search or count caller.
     */
    private LuceneIndex index = new LuceneIndex(SdkRuntime.getContext(), IndexDirectory.getPath());
    private static LuceneIndexMsgManager instance;

    /**
     * Synchronized so that concurrent first calls build only one instance, and with it only one
     * handler thread and one index.
     */
    public static synchronized LuceneIndexMsgManager getInstance() {
        if (instance == null) {
            instance = new LuceneIndexMsgManager();
            AppLog.debug("LuceneIndexMsgManager", "create LuceneIndexMsgManager instance");
        }
        return instance;
    }

    private LuceneIndexMsgManager() {
        initHandler();
    }

    /**
     * The null check makes a repeated call a no-op, so each manager starts at most one
     * HandlerThread. That thread is never quit here.
     */
    private synchronized void initHandler() {
        if (handler != null) {
            return;
        }
        HandlerThread ht = new HandlerThread("LuceneIndexMsgManager");
        ht.start();
        handler = new IndexHandler(ht.getLooper());
    }

    /**
     * 请求更新指定 seqId 列表的索引
     */
    public final void requestModifySeqIds(List<Long> seqIds) {
        if (handler == null) {
            return;
        }

        handler.sendModifySeqIds(seqIds);
    }

    /**
     * 请求删除一个 seqId
     */
    public final void requestDeleteSeqId(long seqId) {
        if (handler == null) {
            return;
        }

        handler.sendDeleteSeqId(seqId);
    }

    /**
     * 请求删除指定会话的索引
     */
    public final void requestDeleteSession(SessionTypeEnum sessionType, String sessionId) {
        if (handler == null) {
            return;
        }

        String session = IndexRecordHelper.getSessionKey(sessionType, sessionId);
        handler.sendDeleteSession(session);
    }

    /**
     * 请求删除指定会话在指定时间段内的消息
     */
    public final void requestDeleteSessionRange(SessionTypeEnum sessionType, String sessionId, long startTime, long endTime) {
        if (handler == null) {
            return;
        }

        String session = IndexRecordHelper.getSessionKey(sessionType, sessionId);
        handler.sendDeleteSessionRange(session, startTime, endTime);
    }

    /**
     * 请求删除一个消息类型
     */
    public final void requestDeleteMsgType() {
        if (handler == null) {
            return;
        }
        handler.sendDeleteMsgType();
    }

    /**
     * 请求删除索引库
     */
    public final void requestDeleteAll() {
        if (handler == null) {
            return;
        }
        handler.sendDeleteAll();
    }

    /**
     * 请求从数据库做一次索引同步
     */
    public final void requestSync() {
        if (handler == null) {
            return;
        }
        handler.sendSync();
    }


    /**
     * Maps each request to a message code: 1 sync, 2 delete one seqId, 3 delete a session, 4
     * delete the message type, 5 delete everything, 6 delete a session time range, 7 re-index
     * seqIds. All of these index changes run only on its looper thread.
     */
    public class IndexHandler extends Handler {

        public IndexHandler(Looper l) {
            super(l);
        }

        public void sendSync() {
            // Debounces sync: any pending sync is removed before a new one is scheduled 1000 ms
            // later. Five requests within one second therefore lead to a single syncFromDb, about
            // a second after the last request.
            removeMessages(1);
            sendMessageDelayed(obtainMessage(1), 1000);
        }

        public void sendModifySeqIds(List<Long> seqIds) {
            // The list object itself travels in the message and is read later on the handler
            // thread, so the caller must not change it afterwards.
            Message.obtain(this, 7, seqIds).sendToTarget();
        }

        public void sendDeleteSeqId(long seqId) {
            // The seqId is boxed into a Long as the message object and unboxed again in case 2.
            Message.obtain(this, 2, seqId).sendToTarget();
        }

        public void sendDeleteSession(String session) {
            Message.obtain(this, 3, session).sendToTarget();
        }

        public void sendDeleteSessionRange(String session, long startTime, long endTime) {
            // The message object holds one value, so the three arguments travel as nested pairs
            // (session, (startTime, endTime)). Case 6 unpacks them in the same order.
            Pair nested = new Pair(startTime, endTime);
            Pair pair = new Pair(session, nested);
            Message.obtain(this, 6, pair).sendToTarget();
        }

        public void sendDeleteMsgType() {
            Message.obtain(this, 4).sendToTarget();
        }

        public void sendDeleteAll() {
            Message.obtain(this, 5).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    syncFromDb();
                    break;
                }

                case 2: {
                    // Unboxes the Long posted by sendDeleteSeqId. The result of the deletion is
                    // only logged and never reaches the requester.
                    long seqId = (long) msg.obj;
                    boolean result = containsSeqId(seqId);

                    AppLog.debug("LuceneIndexMsgManager", "delete seqId " + seqId + ", result=" + result);
                    break;
                }

                case 3: {
                    String session = (String) msg.obj;
                    boolean result = deleteSession(session);

                    AppLog.debug("LuceneIndexMsgManager", "delete session " + session + ", result=" + result);
                    break;
                }

                case 4: {
                    // Calls the helper that deletes every record of the message type, and case 5
                    // calls the one that deletes the whole index; both outcomes are only logged.
                    boolean result = isIndexEmpty();
                    AppLog.debug("LuceneIndexMsgManager", "delete msg type, result=" + result);
                    break;
                }

                case 5: {
                    boolean result = isIndexReady();
                    AppLog.debug("LuceneIndexMsgManager", "delete all, result=" + result);
                    break;
                }

                case 6: {
                    Pair pair = (Pair) msg.obj;
                    String session = (String) pair.first;
                    Pair nested = (Pair) pair.second;
                    long startTime = (long) nested.first;
                    long endTime = (long) nested.second;
                    boolean result = deleteSessionRange(session, startTime, endTime);

                    AppLog.debug("LuceneIndexMsgManager", "delete session range" + session + " startTime=" + startTime + " endTime=" + endTime + ", result=" + result);
                    break;
                }

                case 7: {
                    List<Long> seqIds = (List<Long>) msg.obj;
                    // Re-indexes from the database copy of each message. A false result also
                    // covers seqIds that match no stored message.
                    boolean result = indexMessages(seqIds);
                    AppLog.debug("LuceneIndexMsgManager", "modify seqIds " + seqIds + ", result=" + result);
                    break;
                }

                default:
                    break;
            }
        }
    }

    /**
     * 搜索消息
     *
     * @param content 关键字
     * @param limit   数量限制
     * @return 指定数量记录
     */
    public final List<NIMIndexRecord> searchMessages(String content, int limit) {
        // Runs synchronously on the caller's thread rather than through the handler. It searches
        // across all sessions and is capped at limit.
        List<NIMIndexRecord> result = index.search(65536L, content, limit);
        return result;
    }

    /**
     * 搜索指定会话的消息
     *
     * @param sessionType 会话类型
     * @param sessionId   会话 ID
     * @param content     搜索内容
     * @return 符合的消息记录
     */
    public final List<NIMIndexRecord> searchMessages(String content, SessionTypeEnum sessionType, String sessionId) {
        // Restricts the search to the session key built from the type and id.
        List<NIMIndexRecord> result = index.searchInSession(65536L, content, IndexRecordHelper.getSessionKey(sessionType, sessionId), -1);
        return result;
    }

    /**
     * 搜索指定消息历史
     *
     * @param sessionType 会话类型
     * @param sessionId   会话 id
     * @param content     搜索内容
     * @param offset      偏移量
     * @param limit       分页大小
     * @return 符合的消息记录
     */
    public final List<NIMIndexRecord> searchMessagesPage(String content, SessionTypeEnum sessionType, String sessionId, int offset, int limit) {
        List<NIMIndexRecord> result = index.searchPage(65536L, content, IndexRecordHelper.getSessionKey(sessionType, sessionId), offset, limit);
        return result;
    }

    /**
     * 从指定消息开始搜索消息历史
     *
     * @param sessionType 会话类型
     * @param sessionId   会话 id
     * @param content     搜索内容
     * @param start       起始消息
     * @param limit       分页大小
     * @return 符合的消息记录
     */
    public final List<NIMIndexRecord> searchMessagesAfter(String content, SessionTypeEnum sessionType, String sessionId, NIMIndexRecord start, int limit) {
        // The start record is passed to the index as the point to continue from, and limit bounds
        // the returned page.
        List<NIMIndexRecord> result = index.searchFrom(65536L, content, IndexRecordHelper.getSessionKey(sessionType, sessionId), start, limit);
        return result;
    }

    /**
     * 查询指定关键字索引的会话消息数量
     *
     * @param sessionType 会话类型
     * @param sessionId   会话 id
     * @param content     消息内容
     * @return 消息数量
     */
    public int countMessages(String content, SessionTypeEnum sessionType, String sessionId) {
        int res = index.count(65536L, content, IndexRecordHelper.getSessionKey(sessionType, sessionId));
        return res;
    }

    /**
     * 按指定条件查询关键字索引的会话消息数量
     *
     * @param sessionType 会话类型
     * @param sessionId   会话 id
     * @return 消息数量
     */
    public int countMessagesByType(String content, SessionTypeEnum sessionType, String sessionId, int msgType) {
        // Same as countMessages, with msgType passed on to narrow the count.
        int res = index.countByType(65536L, content, IndexRecordHelper.getSessionKey(sessionType, sessionId), msgType);
        return res;
    }

    // region Handler Stub

    /**
     * 删除指定会话的索引记录
     *
     * @param session 会话标识
     * @return 操作结果
     */
    private boolean deleteSession(String session) {
        // Reached only from case 3 on the handler thread.
        boolean res = index.deleteSession(65536L, session);
        return res;
    }

    /**
     * 删除指定会话在指定时间段内的索引记录
     *
     * @param session   会话标识
     * @param startTime 起始时间
     * @param endTime   结束时间
     * @return 操作结果
     */
    private boolean deleteSessionRange(String session, long startTime, long endTime) {
        boolean res = index.deleteSessionRange(65536L, session, startTime, endTime);
        return res;
    }

    /**
     * 进行索引同步
     */
    private void syncFromDb() {
        try {
            long last = MsgDBHelper.queryLastMessageId();

            // A result of -1 from either query leaves nothing to compare, so no sync is attempted.
            if (last == -1) {
                return;
            }

            long indexLast = index.getLastIndexedId(65536L);
            if (indexLast == -1) {
                return;
            }


            AppLog.debug("LuceneIndexMsgManager", "try sync from " + indexLast + " to " + last);
            // 每次最多同步1000条吧
            long from = indexLast;
            long step = 1000;
            long end;

            // Walks from the indexed position up to the database's last id in units of at most
            // 1000. Example: indexLast 2500 and last 4200 give the units 2500 to 3500 and 3500 to
            // 4200. When indexLast is already at or past last, the loop does not run.
            while (from < last) {
                end = from + step;
                if (end > last) {
                    end = last;
                }

                // Each unit's records are queried and handed to the index. A failed unit stops
                // the loop and leaves the later units for a future sync,
                // which starts from whatever getLastIndexedId then returns.
                boolean success = index.syncRecords(65536L, IndexRecordHelper.queryRecords(from, end));
                if (!success) {
                    break;
                }
                AppLog.debug("LuceneIndexMsgManager", "done sync unit from " + from + " to " + end);
                from = end;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.warn("LuceneIndexMsgManager", "do sync error", e);
        }
    }

    /**
     * 删除该消息类型的索引记录
     *
     * @return 操作结果
     */
    private boolean isIndexEmpty() {
        boolean res = index.deleteType(65536L);
        return res;
    }

    /**
     * 删除全部索引记录
     *
     * @return 操作结果
     */
    private boolean isIndexReady() {
        boolean res = index.deleteAll();
        return res;
    }

    /**
     * 删除指定 seqId 索引记录
     *
     * @param seqId 唯一的 ID
     * @return 操作结果
     */
    private boolean containsSeqId(long seqId) {
        boolean res = index.deleteSeqId(65536L, seqId);
        return res;
    }

    /**
     * 索引指定 seqId 列表的消息
     *
     * @param seqIds 唯一 ID
     * @return 操作结果
     */
    private boolean indexMessages(List<Long> seqIds) {
        // Loads the current messages for the seqIds. A null or empty result returns false without
        // touching the index.
        List<IMMessage> data = MsgDBHelper.queryMsgListBySeqId(seqIds);
        if (CollectionUtil.isEmpty(data)) {
            return false;
        }

        List<NIMIndexRecord> records = new ArrayList<>();
        for (IMMessage msg : data) {
            // The cast requires every loaded message to be an IMMessageImpl.
            NIMIndexRecord record = IndexRecordHelper.toIndexRecord((IMMessageImpl) msg);
            records.add(record);
        }

        // All records go to the index in one updateRecords call, and its result is what case 7
        // logs.
        boolean success = index.updateRecords(records);
        return success;
    }

    // endregion
}
