/*
 * Runs a RepoActionHandler on the repo dispatcher inside a coroutine and adopts the state it
 * returns. Each real change bumps the version and pushes it to the new state through
 * onTimeUpdated.
 */
package com.dravorio.yoimmsgdb.repo.base

import com.dravorio.yoimmsgdb.repo.YOImRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog

/**
 *DAO 管理类，主要负责当后台线程更新数据库的时候更新 RepoTimeCallback
 */
abstract class YORedu {
    var version: Long = 0
    abstract var state: RepoTimeCallback


    @Synchronized
    fun dispatch(action: RepoActionHandler) =
        GlobalScope.launch(YOImRepo.getScope()) {
            // If the action throws, the current state is kept, so the check below sees no change
            // and the version is not bumped.
            val newState = try {
                action.handle(state) as RepoTimeCallback
            } catch (ex: Exception) {
                AppLog.logDebug("ObjectBox reduce", ex.toString())
                state
            }
            // The comparison uses equals, so returning the same object leaves the version as it
            // is, for example still 3.
            if (newState != state) {
                state = newState
                ++version
                state.onTimeUpdated(version)
            }
            state
        }
}
