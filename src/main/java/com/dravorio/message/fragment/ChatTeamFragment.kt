/*
 * Shows the team chat screen by inflating its view binding and adds no other behaviour.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravorio.yootala.databinding.FragmentChatTeamLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment

class ChatTeamFragment : YOBaseFragment() {


    /**
     * Assigned in onCreateView, so reading it before that point throws because it is lateinit.
     */
    lateinit var binding: FragmentChatTeamLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChatTeamLayoutBinding.inflate(inflater)
        return binding.root
    }

}
