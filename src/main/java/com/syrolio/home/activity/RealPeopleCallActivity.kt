/*
 * Hosts a screen that shows the real-people list for one call type. A caller builds Launcher with
 * the type, and start() sends it as an intent extra. onCreate sets the layout, then loadCallType
 * reads the extra back and stores it in the companion's shownMode for getCallMode. It then closes
 * the screen when the type is 0, or attaches FUSURealPeopleFragment with the same value in its
 * arguments.
 */
package com.syrolio.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.home.fragment.FUSURealPeopleFragment
import crypto.StringDecoder

class RealPeopleCallActivity : BaseYoActivity() {
    companion object {
        val extraKey = StringDecoder.decode("", "")

        @get:JvmName("getModeOne")
        val modeOne: Int = 2

        @get:JvmName("getModeTwo")
        val modeTwo: Int = 3

        /** call type of the real-people list on screen, set when the screen loads it */
        private var shownMode = 0
        /**
         * The value lives in the companion, so every instance shares it and it holds whatever the
         * most recent loadCallType stored.
         */
        fun getCallMode(): Int = shownMode
    }

    class Launcher(val context: Context, val callType: Int) {
        fun start() {
            val intent = Intent(context, RealPeopleCallActivity::class.java)
            intent.putExtra(extraKey, callType)
            context.startActivity(intent)
        }
    }

    private var callType = 0

    fun showRealPeopleFragment() {
        val fragment = FUSURealPeopleFragment()
        val bundle = Bundle()
        bundle.putInt(extraKey, callType)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fs_host_real_people_container, fragment, FUSURealPeopleFragment::class.java.simpleName).commitAllowingStateLoss()

    }


    fun loadCallType() {
        // A missing extra or a null intent gives 0, which the branch below treats as no call type
        // and finishes.
        callType = intent?.getIntExtra(extraKey, 0) ?: 0
        shownMode = callType
        if (callType == 0) {
            finish()
        } else {
            showRealPeopleFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_people_host_layout)
        loadCallType()
    }

}
