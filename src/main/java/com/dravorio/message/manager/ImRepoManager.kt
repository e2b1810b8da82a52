package com.dravorio.message.manager

import com.dravorio.yoimmsgdb.repo.YOImRepo
import crypto.StringDecoder
import resource.AppContext

object ImRepoManager {

    val dbName: String = StringDecoder.decode("", "")
    val dbKey: String = StringDecoder.decode("", "")

    private var repo: YOImRepo? = null


    fun getRepoOrNull(): YOImRepo? = repo

    fun openRepo(accountID: String) {
        repo = YOImRepo.getOrCreate(AppContext.getContext(), accountID, dbName)
    }

    fun closeRepo() {
        repo = null
    }

}
