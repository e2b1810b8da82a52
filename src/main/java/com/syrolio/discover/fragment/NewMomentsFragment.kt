/*
 * Host fragment that reads a moments type and a source type from its arguments and embeds a
 * MomentsListFragment2 configured from them. The factories store the values in a Bundle,
 * initYOView reads them back, and initYOData builds and attaches the child list. The values are in
 * place only if initYOView runs before initYOData. stopMoments and refreshList forward to the
 * child.
 */
package com.syrolio.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsFmMomentsNewBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import crypto.StringDecoder

class NewMomentsFragment : YOBaseFragment() {

    companion object {

        fun newInstance(types: Int): NewMomentsFragment {
            val fragment = NewMomentsFragment()
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""),types)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceWithTypes(momentsType: Int, sourceType: Int): NewMomentsFragment {
            val fragment = NewMomentsFragment()
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""),momentsType)
            bundle.putInt(StringDecoder.decode("", ""),sourceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: MomentsFmMomentsNewBinding
    var momentsType = 0
    var sourceType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MomentsFmMomentsNewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initYOView() {
        if (arguments != null) {
            // Missing keys fall back to 0.
            momentsType = requireArguments().getInt(StringDecoder.decode("", ""), 0)
            sourceType = requireArguments().getInt(StringDecoder.decode("", ""), 0)
        }
    }

    override fun initYOData() {
        // sourceType 1 makes the third argument true and sourceType 0 makes the fifth true; any
        // other value leaves both false. Example: sourceType 0 gives false for the third and true
        // for the fifth.
        momentsFragment = MomentsListFragment2.newInstance(
            "",
            1,
            sourceType == 1,
            momentsType,
            sourceType == 0
        )
        // replace swaps out any list already in moments_list_fl, so repeated calls leave a single
        // child.
        childFragmentManager.beginTransaction().replace(R.id.moments_list_fl, momentsFragment!!)
            .commit()
    }

    override fun initFsEvent() {

    }

    var momentsFragment: MomentsListFragment2? = null

    /**
     * Both forwarding methods do nothing until initYOData has created the child.
     */
    fun stopMoments() {
        momentsFragment?.getMomentsLikeNum()
    }

    fun refreshList() {
        momentsFragment?.hideUnreadView()
    }

}
