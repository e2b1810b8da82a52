package com.dravorio.youicomponet.dialog

import android.content.Context
import androidx.activity.ComponentDialog

/**
 * 带返回的 dialog
 *
 */
open class BaseYODialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
):ComponentDialog(context, themeResId){

}
