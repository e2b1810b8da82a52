package com.dravorio.message.manager

import com.dravorio.yoimmsgdb.repo.YOImRepo
import crypto.StringDecoder
import resource.AppContext

object ImRepoManager {

    val dbName: String = StringDecoder.decode("", "")
    val dbKey: String = StringDecoder.decode("", "")

    private var repo: YOImRepo? = null


    fun getRepo(): YOImRepo? = repo

    // A store that cannot open (ObjectBox has no native library for this machine) leaves no repo;
    // callers go on without it.
    fun openRepo(accountID: String) {
        repo = runCatching { YOImRepo.getOrCreate(AppContext.getContext(), accountID, dbName) }.getOrNull()
    }

    fun closeRepo() {
        repo = null
    }

}
