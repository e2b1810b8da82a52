/*
 * Supplies, as a Function0, a new MutableState<Boolean> seeded from
 * LoginBaseYootalaViewModel.initialState() on every invocation.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel

internal object PhoneNumInputViewInitialState :
    Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            LoginBaseYootalaViewModel.initialState()
        )
    }
}
