package com.dravorio.yoimmsgdb.repo.base

interface RepoActionHandler {

    /**
     * callback to process the request.
     * @param callback the repository callback for versioned store;
     * */
    suspend fun handle(callback: RepoTimeCallback): Any?
}
