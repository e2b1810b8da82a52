package com.dravorio.youicomponet.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Abstract BaseYoActivity bound to a plain ViewBinding whose onCreate only calls the superclass.
 */
abstract class HomeYoBaseActivity : BaseYoActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }
}
