/*
 * A user's gender, with the number the server and the user info carry (1 male, 0 female).
 */
package com.dravorio.call.bean.common

enum class FsGender(val value: Int) {
    FEMALE(0),
    MALE(1)
}
