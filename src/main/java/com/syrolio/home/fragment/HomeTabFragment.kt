/*
 * Shows one line made of an integer argument followed by the logged-in user's id, through a
 * view-binding layout.
 */
package com.syrolio.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.databinding.FragmentHomeTabLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import crypto.StringDecoder

class HomeTabFragment : YOBaseFragment() {


    override fun initYOData() {
        super.initYOData()
        // With no arguments the first part prints "null". With the key missing, getInt gives 0, so
        // a user id printing as 42 shows "042".
        binding.homeTabText.setText(
            "${this.arguments?.getInt(argumentKey)}${
                YOUserManager.getLoggedInUserId()
            }"
        )
    }

    override fun initYOView() {
        super.initYOView()
    }

    /**
     * This is lateinit, so onCreateView must assign it before initYOData reads it, or the read
     * throws.
     */
    lateinit var binding: FragmentHomeTabLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are not applied from the
        // container.
        binding = FragmentHomeTabLayoutBinding.inflate(inflater)
        return binding.getRoot()

    }

    companion object {
        @JvmField
        val argumentKey: String = StringDecoder.decode("", "")
    }

}
