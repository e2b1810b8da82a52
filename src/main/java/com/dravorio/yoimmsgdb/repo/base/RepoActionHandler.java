package com.dravorio.yoimmsgdb.repo.base;

import kotlin.coroutines.Continuation;

/**
 * chat message store action handler;
 * */
public interface RepoActionHandler {

    /**
     * callback to process the request.
     * @param callback the repository callback for versioned store;
     * @param continuation the continuation;
     * */
    public Object handle(RepoTimeCallback callback, Continuation continuation);
}
