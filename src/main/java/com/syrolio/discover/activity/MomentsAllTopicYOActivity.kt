/*
 * Hosts the all-topics list: onCreate inflates the binding, sets it as the content view, and then
 * places an AllTopicFragment of type 0 into all_topic_content_fl.
 */
package com.syrolio.discover.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMomentsAllTopicBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.discover.fragment.AllTopicFragment

/**
 * 全部话题页面
 */
class MomentsAllTopicYOActivity : BaseYoActivity() {

    private lateinit var binding: ActivityMomentsAllTopicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMomentsAllTopicBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        showAllTopicFragment()
    }


    /**
     * replace removes whatever fragment already sits in all_topic_content_fl, so calling this
     * again leaves one AllTopicFragment instead of stacking them; commit schedules the change
     * rather than running it at once.
     */
    fun showAllTopicFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.all_topic_content_fl,
            AllTopicFragment.newInstance(type = 0),
        ).commit()
    }


    companion object {

        /**
         * 启动全部话题页面
         *
         * @param context 上下文对象
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MomentsAllTopicYOActivity::class.java))
        }
    }
}
