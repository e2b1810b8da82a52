/*
 * Function object that accepts an Exception and ignores it.
 */
package com.syrolio.home.viewmodel

/** 检查问卷错误回调 */
object CheckQuestionnaireError : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        // Intentionally empty.
    }
}
