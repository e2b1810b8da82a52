/*
 * Singleton exception callback that drops the exception it receives and does nothing.
 */
package com.dravorio.message.viewmodel

import kotlin.jvm.internal.Lambda

internal object AiReplyListData4 : Lambda<Unit>(1),
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
    }
}
