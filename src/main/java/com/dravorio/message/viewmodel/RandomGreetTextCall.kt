/*
 * Suspending ChatApi extension that calls randomGreetText with no arguments and returns its model
 * as is.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.mine.http.bean.RandomGreetTextBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun ChatApi.randomGreetTextCall(): HttpYOModel<MutableList<RandomGreetTextBean>> {
    return randomGreetText()
}
