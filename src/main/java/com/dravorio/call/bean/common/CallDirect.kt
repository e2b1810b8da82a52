/*
 * Which side of a call this user is: the one who called, or the one who answers.
 */
package com.dravorio.call.bean.common

enum class CallDirect {
    CALLER, ANSWER
}
