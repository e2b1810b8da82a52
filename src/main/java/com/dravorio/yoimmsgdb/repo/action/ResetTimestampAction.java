/*
 * Resets a versioned chat store: handle forwards to process, which empties the chat cache while
 * holding that cache's lock and returns a new VersionedStore over the same store with its
 * timestamp set to 0.
 */
package com.dravorio.yoimmsgdb.repo.action;

import com.dravorio.yoimmsgdb.repo.base.AbstractRepoAction;
import com.dravorio.yoimmsgdb.repo.base.RepoTimeCallback;
import com.dravorio.yoimmsgdb.repo.base.VersionedStore;

import com.dravorio.yoimmsgdb.entity.CYO;
import io.objectbox.Box;
import app.chatdb.ChatStoreKt;
import kotlin.coroutines.Continuation;

/**
 * reset timestamp to 0;
 * */
public final class ResetTimestampAction extends AbstractRepoAction {

    @Override
    public Object handle(RepoTimeCallback callback, Continuation continuation) {
        // The cast throws ClassCastException when the callback is not a VersionedStore.
        return process((VersionedStore) callback, continuation);
    }

    public Object process(VersionedStore store, Continuation continuation) {
        Box<CYO> chatBox = ChatStoreKt.chatBox(store);
        synchronized (chatBox) {
            chatBox.removeAll();
        }
        return new VersionedStore(store.getMd(), 0);
    }
}
