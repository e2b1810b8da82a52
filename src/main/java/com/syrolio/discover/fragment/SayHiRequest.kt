/*
 * Suspending HomeApiService extension that forwards params unchanged to sendChatGreet.
 */
package com.syrolio.discover.fragment

import app.home.HomeApiService

internal suspend fun HomeApiService.sayHiRequest(params: Map<String, String>) =
    sendChatGreet(params)
