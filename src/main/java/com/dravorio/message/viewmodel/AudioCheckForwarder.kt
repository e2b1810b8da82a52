/*
 * Passes any value straight to the callback supplied at construction.
 */
package com.dravorio.message.viewmodel

class AudioCheckForwarder(private val resultCallBack: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(other: Any?) {
        resultCallBack.invoke(other)
    }
}
