/*
 * Initializer that creates a new Compose state on each call, seeded from the view model's initial
 * checked value.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel

internal object YootalaLoginViewHelperInitViewLayout1 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(LoginBaseYootalaViewModel.initialCheckedState())

}
