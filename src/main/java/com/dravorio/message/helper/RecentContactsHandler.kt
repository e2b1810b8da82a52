/*
 * Loads recent sessions page by page from the NIM message service, enriches and filters them off
 * the main thread, and publishes the outcome through a one-shot live data. queryRecent asks for up
 * to pageSize entries older than the anchor and hands a copy of the reply to processData.
 * processData runs fetchAndMerge on the io scheduler and posts the result on the main thread. The
 * isLoading flag drops overlapping queries until a result or empty state is posted, and
 * firstLoadDone limits the cache reload and the self-account lookup to a single pass.
 */
package com.dravorio.message.helper

import app.log.AppLog
import app.model.ContactLoadResult
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.message.fragment.HomeContactListFragment
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yoim.cache.UserInfoCache
import com.callaro.fsutils.util.AppEnv
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Used to query recent sessions
 * 1. Query session
 * 2. Fill data
 * 3. Filter
 * 4. Callback
 * */
class RecentContactsHandler {

    /**
     * Also the end-of-list threshold: a page returned shorter than this value marks the last page.
     */
    var pageSize = 100

    val isTransformEnabled = true// Whether data conversion is required


    private var disposable: Disposable? = null

    private val liveData = OnceYOLiveData<ContactLoadResult>()

    private var callback: ChatListener2? = null

    /**
     * Set when a query starts and reset only where a result or empty state is posted; while true,
     * further queryRecent calls return at once.
     */
    var isLoading = false
    /**
     * Set at the end of the first fetchAndMerge run, so the first-load-only work is not repeated
     * on later first-load queries.
     */
    private var firstLoadDone = false

    private val extension: RecentContactsExtension

    constructor(callback: ChatListener2?) {
        this.callback = callback
        extension = RecentContactsExtension(this.callback)// create extension
    }

    /**
     * Requests at most pageSize contacts in the QUERY_OLD direction from anchor; firstLoad decides
     * whether the session map is merged in or filtered out.
     */
    fun queryRecent(firstLoad: Boolean, anchor: RecentContact? = null) {
        if(AppEnv.isTestMode) {
            AppLog.logVerboseNoTag(HomeContactListFragment::class.java.simpleName + "" + RecentContactsHandler::class.java.simpleName + " firstLoad =" + firstLoad + ",anchor=" + anchor?.contactId + ",loginStatus=" + NIMClient.getStatus())
        }
        if (isLoading) {
            return
        }

        isLoading = true // Start loading recent sessions

        NimMessageHelper.getMsgService().queryRecentContacts(anchor, QueryDirectionEnum.QUERY_OLD, pageSize)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, e: Throwable?) {
                    if(AppEnv.isTestMode) {
                        AppLog.logVerboseNoTag(HomeContactListFragment::class.java.simpleName + "" + RecentContactsHandler::class.java.simpleName + " queryRecentContacts code=" + code + ",result.size=" + (if (result?.isNotEmpty() == true) result.size else result) + ",loginStatus=" + NIMClient.getStatus())
                    }
                    // A non-200 code or a null list still posts a result that carries firstLoad,
                    // so observers learn that the load ended.
                    if (code == 200 && result != null) {
                        // Copied into a mutable list because the later steps append and remove
                        // entries.
                        val data = ArrayList(result)
                        processData(firstLoad, data)
                    } else {
                        postEmptyState(firstLoad)
                    }
                }
            })
    }

    fun disposeRequest() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Drops the callback first so that a merge still running cannot report to it, then pauses the
     * extension and cancels pending work.
     */
    fun release() {
        callback = null
        extension.pause()// Pause extension
        disposeRequest()
    }

    private fun processData(firstLoad: Boolean, data: ArrayList<RecentContact>) {
        AppLog.logVerboseNoTag("${RecentContactsHandler::class.java.simpleName} processData firstLoad=$firstLoad；" +
                " result size = ${data.size}")

        // Cancels an earlier pending merge so that its result cannot arrive after this one.
        disposeRequest()

        // fetchAndMerge makes synchronous service lookups, so it runs on io, and only the
        // publishing step returns to the main thread.
        disposable = Single.fromCallable { fetchAndMerge(data, firstLoad) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    liveData.value = it

                    // Start the extension if this is the first load
                    if (firstLoad) {

                        // Runs after each successful first-load page, not just the first one.
                        extension.syncVisitorUnreadFromServer()

                        extension.register()
                    }
                    isLoading = false // Complete loading recent sessions
                },
                Consumer {
                    it.printStackTrace()
                    postEmptyState(firstLoad)
                }
            )
    }

    /**
     * Post empty state update to live data
     */
    private fun postEmptyState(firstLoad: Boolean) {
        val contactLoadResult = ContactLoadResult(firstLoad,false)
        liveData.setValue(contactLoadResult)
        isLoading = false
    }

    /**
     * Fetch and merge contacts with filtering and data conversion
     */
    private fun fetchAndMerge(data: ArrayList<RecentContact>, firstLoad: Boolean): ContactLoadResult {
        val originSize = data.size

        // Both checks are needed: once firstLoadDone is set, another first load skips the reload.
        if (firstLoad && !firstLoadDone) {
            ContactUtils.reload() // Reload ContactUtils data on first load
            extension.loadCachedContact()
        }

        // Cache user info of the contacts
        fillUserInfo(firstLoad, data)

        // Merge or filter contacts kept in the session map
        filterExisting(firstLoad, data)

        // Ensure P2P contact presence
        extension.ensureP2PContact(firstLoad, data)

        // Callback with result list
        callback?.onListUpdated(data)

        val transformedData = if (isTransformEnabled)
            transformContacts(data)
        else data as ArrayList<*>

        if (!firstLoadDone) {
            firstLoadDone = true
        }

        // Determine end of list (originSize < pageSize means no more data)
        val isEnd = originSize < pageSize

        return ContactLoadResult(firstLoad, true, isEnd, transformedData)
    }

    /**
     * Get observable live data for recent contacts
     */
    fun getLiveData() = liveData

    /**
     * Refresh the unread state of the extension
     */
    fun releaseExtension() {
        extension.refreshUnread()
    }

    private fun fillUserInfo(
        firstLoad: Boolean,
        data: ArrayList<RecentContact>
    ) {
        val userAccounts = ArrayList<String>()
        for (contact in data) {
            userAccounts.add(contact.contactId)
        }
        // firstLoadDone is still false here on the first pass, because fetchAndMerge sets it only
        // after this call.
        if (firstLoad && !firstLoadDone) {
            // Add yourself as a contact when first login
            userAccounts.add(NimIMYOManager.loginAccount)
        }

        if (userAccounts.size > 0) {
            NimMessageHelper.getMsgService()
            val list = NimMessageHelper.getUserService().getUserInfoList(userAccounts)
            if (list != null && list.size > 0) {
                UserInfoCache.cacheUserInfoList(list)
            }
        }
    }

    private fun filterExisting(
        firstLoad: Boolean,
        data: ArrayList<RecentContact>
    ) {
        // On a first load, map entries already on the page are removed from the shared map, and
        // the rest are fetched one by one and appended. For example, page {A,B} and map {B,C}
        // leave C in the map and append C's contact. Later pages drop any id still in the map, so
        // C is not shown twice.
        val p2pMap = ContactUtils.sessionMap
        if (firstLoad) {
            for (contact in data) {
                p2pMap.remove(contact.contactId)
            }
            for (entry in p2pMap.entries) {
                val sessionId = entry.key
                val sessionTypeEnum = entry.value
                // Entries with a null type, or with no stored recent contact, are skipped.
                if (sessionTypeEnum != null) {
                    val recentContact =
                        NimMessageHelper.getMsgService().queryRecentContact(sessionId, sessionTypeEnum)
                    if (recentContact != null) {
                        data.add(recentContact)
                    }
                }
            }
        } else {
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (p2pMap.containsKey(next.contactId)) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Converts each contact in order, so positions match the merged list passed to the callback.
     */
    private fun transformContacts(data: ArrayList<RecentContact>): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (contact in data) {
            result.add(TransformRecentContact.convert(contact))
        }
        return result
    }
}
