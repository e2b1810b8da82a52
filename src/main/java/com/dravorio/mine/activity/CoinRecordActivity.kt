/*
 * Shows a coin record screen as three swipeable pages under a tab strip. initFsLayout inflates the
 * view binding, initFsView links the tabs to the pager and attaches the fragment adapter, and
 * initFsData wires the back button. Every later step reaches views through the nullable binding,
 * so each one does nothing if initFsLayout has not run.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.mine.adapter.MinePointsFragmentAdapter
import com.dravorio.mine.fragment.IncomeFragment
import com.dravorio.mine.fragment.WithdrawalFragment
import com.dravorio.mine.fragment.WithdrawalNewFragment
import com.dravorio.yootala.databinding.ActivityCoinRecordBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.google.android.material.tabs.TabLayout

@Route(path = "/yohome/main/mineCoinRecord")
class CoinRecordActivity : BaseYoActivity() {
    var binding: ActivityCoinRecordBinding? = null

    override fun initFsLayout(): View? {
        binding = ActivityCoinRecordBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initFsView() {
        ARouter.getInstance().inject(this)

        // 第一步：设置TabLayout云oViewPage联动
        binding?.minePointsTl?.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding?.mineWihtdrawPointsViewpager))
        // Tab selection moves the pager and page swipes select the tab, so the two stay in step in
        // both directions.
        binding?.mineWihtdrawPointsViewpager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding?.minePointsTl))
        // List order sets the page index: the tab at position n opens fragment n.
        val fragmentList = ArrayList<Fragment>(3)
        fragmentList.add(IncomeFragment.newInstance())
        fragmentList.add(WithdrawalFragment.newInstance())
        fragmentList.add(WithdrawalNewFragment.newInstance())
        val adapter = MinePointsFragmentAdapter(supportFragmentManager, fragmentList)
        binding?.mineWihtdrawPointsViewpager?.adapter = adapter
        // With a limit of 3 and only three pages, all pages stay alive once created, so switching
        // tabs does not recreate them.
        binding?.mineWihtdrawPointsViewpager?.offscreenPageLimit = 3
    }

    override fun initFsData() {
        super.initFsData()


        binding?.backView?.setOnClickListener {
            finish()
        }
    }
}
