/*
 * Shows the moments list for one user. start puts the uid into the launching Intent, and
 * initFsView reads it back and hands it to a MomentsListFragment2 placed in fl_moment_list, under
 * a title bar with the mine-moments title and a back icon.
 */
package com.syrolio.discover.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMomentListBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.discover.fragment.MomentsListFragment2
import crypto.StringDecoder

class MomentListActivity : BaseYoActivity() {

    private lateinit var binding: ActivityMomentListBinding

    /**
     * Inflates the binding and returns its root as the screen layout; binding is lateinit, so it
     * stays unset until this runs.
     */
    override fun initFsLayout(): View? {
        binding = ActivityMomentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        val uid = intent.getStringExtra(StringDecoder.decode("", ""))
        // The title bar is optional here: when mYOTitleLayout is null, the title, icon and colour
        // setup is skipped.
        mYOTitleLayout?.apply {
            setTitleTextContent(getString(R.string.mine_moments))
            setLeftIcon(R.mipmap.fs_black_back_icon)
            setTitleTextColor(getColor(R.color.black))
        }
        val fragment = MomentsListFragment2.newInstance(uid, 1, true, 0, false, true)
        supportFragmentManager.beginTransaction().replace(R.id.fl_moment_list,fragment).commit()
    }

    companion object{

        fun start(context: Context, uid: String) {
            context.startActivity(Intent(context, MomentListActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), uid)
            })
        }
    }
}
