/*
 * Suspending wrapper whose result type is whatever getCoinInfo returns.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService

private suspend fun UserApiService.getUserCoin() =  getCoinInfo()
