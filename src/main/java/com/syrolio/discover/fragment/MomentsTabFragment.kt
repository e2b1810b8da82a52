/*
 * Holds a ViewPager2 with two NewMomentsFragment pages, plus a release button and a notice button
 * that open their screens through RouteNavigation. onCreateView sets the binding, which initYOView
 * and selectTab both read, so these must run only after the view is created.
 */
package com.syrolio.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravorio.yootala.databinding.MomentsTabFmLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.syrolio.discover.RouteNavigation

/**
 * The moments tab: pages of [NewMomentsFragment] (all moments, with the unread-notice header, then
 * friends' moments), the release button and the notice button.
 */
class MomentsTabFragment : YOBaseFragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MomentsTabFmLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MomentsTabFmLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOView() {
        binding.chatTeamGroupVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            // Both pages pass 0 as the first argument. Position 0 passes 1 as the second argument,
            // and position 1 passes 0.
            override fun createFragment(position: Int): Fragment =
                NewMomentsFragment.newInstanceWithTypes(0, if (position == 0) 1 else 0)
        }
        binding.momentsAddReleaseIv.setOnClickListener { RouteNavigation.openDynamicPublish() }
        binding.momentsMessageFl.setOnClickListener { RouteNavigation.openUnreadMessages() }
    }

    fun selectTab(index: Int) {
        // ViewPager2 clamps the index to the two pages, so 5 selects page 1 and -1 selects page 0.
        binding.chatTeamGroupVp.currentItem = index
    }
}
