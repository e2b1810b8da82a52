/*
 * Shows two fixed child fragments in a horizontal ViewPager2 and switches between them with two
 * text tabs instead of swipes. onCreateView creates the binding that every other method reads, so
 * initYOView and initFsEvent may only run after it. Each tab click that passes the fast-click
 * check selects that tab, clears the other one and moves the pager to that tab's page.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dravorio.yootala.databinding.FragmentContactFriendListLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.viewpager.YOCommonFragmentAdapter
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeContactFriendListFragment : YOBaseFragment() {

    private lateinit var binding: FragmentContactFriendListLayoutBinding

    private fun setupViewPager() {
        val items = arrayListOf<Fragment>(
            HomeContactFriendItem0Fragment(),
            HomeContactFriendItem1Fragment()
        )
        val adapter = YOCommonFragmentAdapter(this, items)
        binding.homeFsTabFriendVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.homeFsTabFriendVp.adapter = adapter
        // A limit equal to the page count (2) keeps both child fragments alive, so switching tabs
        // does not rebuild either page.
        binding.homeFsTabFriendVp.offscreenPageLimit = items.size
        // Swiping is turned off, so only the tab clicks change the page and the tab selection
        // stays in step with the pager.
        binding.homeFsTabFriendVp.isUserInputEnabled = false
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // The pager starts on page 0, so this tab is marked selected first to match it.
        binding.fsFriendNearTv.isSelected = true
        binding.fsFriendNearTv.setOnClickListener {
            if (ClickGuard.isFastClick(it)) {
                return@setOnClickListener
            }
            // The job is tied to the clicked view
            GlobalScope.launch(Dispatchers.Main) {
                binding.fsFriendNearTv.isSelected = true
                binding.fsFriendTv.isSelected = false
                // Index 0 is the first fragment in the list built in setupViewPager.
                binding.homeFsTabFriendVp.currentItem = 0
            }.viewLifecycleJob(it)
        }
        binding.fsFriendTv.setOnClickListener {
            if (ClickGuard.isFastClick(it)) {
                return@setOnClickListener
            }
            // This mirrors the first tab but targets page 1, and its job is also tied to the
            // clicked view.
            GlobalScope.launch(Dispatchers.Main) {
                binding.fsFriendTv.isSelected = true
                binding.fsFriendNearTv.isSelected = false
                binding.homeFsTabFriendVp.currentItem = 1
            }.viewLifecycleJob(it)
        }
    }

    override fun initYOView() {
        super.initYOView()
        setupViewPager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactFriendListLayoutBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
