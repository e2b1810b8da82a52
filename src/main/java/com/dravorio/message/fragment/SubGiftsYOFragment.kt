/*
 * Shows one page of gifts as a grid and, for backpack gifts, keeps the list in step with what the
 * user spends. The host calls setGifts first to store the list, column count, scene and type. Then
 * initYOView either builds the grid with a GiftsYOItemAdapter or falls back to the empty layout.
 * For the BACKPACK type, initFsEvent watches the activity-scoped GiftViewModel: sending a gift can
 * remove the selected item, and a config update rewrites free-gift counts and drops gifts that
 * have run out. The noData flag links setup and the gift observer, so an emptied list switches to
 * the empty state.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.message.adapter.GiftsYOItemAdapter
import com.dravorio.message.panel.GiftsYOPanel
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftType
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fragment.YOBaseFragment
import crypto.StringDecoder

class SubGiftsYOFragment : YOBaseFragment() {
    private var gifts: MutableList<GiftBean>? = null
    private var adapter: GiftsYOItemAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var rootView: View? = null
    private var emptyView: View? = null
    private var noData = false
    /**
     * Default column count, used only if setGifts is never called before the view is set up.
     */
    private var spanCount = 4
    private var scenes: GiftsScenes? = null

    private var giftType: GiftType? = null

    /**
     * Must run before initYOView, which reads the stored list, type and scene once when the view
     * is built.
     */
    fun setGifts(
        gifts: MutableList<GiftBean>,
        spanCount: Int,
        scene: Int,
        giftType: GiftType = GiftType.NORMAL,
        noData: Boolean = false
    ) {
        this.gifts = gifts
        this.spanCount = spanCount
        this.giftType = giftType
        // If no GiftsScenes value has this number, scenes keeps its earlier value (null at first),
        // and that null is handed to the adapter.
        GiftsScenes.values().find { it.value == scene }?.let { scenes = it }
        this.noData = noData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.chat_fs_sub_gifts, container, false)
        return rootView
    }

    override fun initYOView() {
        super.initYOView()
        // The non-null assertion depends on onCreateView having already stored the inflated
        // layout.
        recyclerView = rootView!!.findViewById(R.id.fs_chat_sub_gifts_rv)
        emptyView = rootView!!.findViewById(R.id.tv_empty)

        AppLog.logVerboseNoTag("${spanCount}")

        // With a null or empty list no adapter is created, so the later observers' adapter?.let
        // blocks do nothing for this page.
        if (gifts.isNullOrEmpty()) {
            setupEmptyLayout()
        } else {
            recyclerView?.layoutManager =
                GridLayoutManager(requireContext(), spanCount).apply {
                    orientation = LinearLayoutManager.VERTICAL

                }

            // With no item animator, the removals and full refreshes below redraw without change
            // animations.
            recyclerView?.itemAnimator = null

            adapter = GiftsYOItemAdapter(
                this@SubGiftsYOFragment, scenes, requireActivity(), giftType
            )
            recyclerView?.adapter = adapter
            // The list is known to be non-empty in this branch, so the assertion holds.
            adapter?.replaceData(gifts!!)
            AppLog.logVerboseNoTag("${gifts!!.size}")
        }
    }

    private fun setupEmptyLayout() {
        // The message view appears only for an empty backpack page. A NORMAL page with no gifts
        // gets a linear manager only when noData is set, and even then it shows no message.
        if (noData) {
            val gridLayoutManager = LinearLayoutManager(requireContext())
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = gridLayoutManager
            if (giftType == GiftType.BACKPACK) {
                emptyView?.visibility = View.VISIBLE
            }
        }
    }

    override fun initYOData() {
        super.initYOData()
    }

    override fun initFsEvent() {
        super.initFsEvent()

        if (giftType == GiftType.BACKPACK) {
            val viewModel = ViewModelProvider(requireActivity()).get(GiftViewModel::class.java)
            // This observer is tied to the fragment's lifecycle, while the backpack observer below
            // uses viewLifecycleOwner.
            viewModel.giftLiveData.observe(this) { giftData ->
                val selectedGift = GiftsYOPanel.backpackEventLiveData.value as GiftBean?

                adapter?.let { giftsAdapter ->
                    if (selectedGift != null) {
                        // A result of 0 removes the gift that backpackEventLiveData marks as
                        // selected. If that leaves the adapter empty, noData is set so that
                        // setupEmptyLayout can show the empty message.
                        if (giftsAdapter.consumeGift(selectedGift, giftData) == 0) {
                            giftsAdapter.removeSelectedGift()
                            val giftList = giftsAdapter.getData()
                            if (giftList.size <= 0) {
                                noData = true
                                setupEmptyLayout()
                            }
                        }
                    }
                }
            }

            viewModel.backpackLiveData.observe(viewLifecycleOwner) { configBean ->
                val giftList = adapter?.getGiftList()
                if (giftList != null) {
                    // Each gift whose freeType equals one of the three decoded keys gets its
                    // giftNum replaced by the matching count in configBean: videoTimes, chatTimes
                    // or greetTimes. Gifts of any other type keep their count.
                    giftList.forEach { gift ->
                        when (gift.freeType) {
                            StringDecoder.decode("", "") -> {
                                gift.giftNum = configBean.videoTimes
                            }
                            StringDecoder.decode("", "") -> {
                                gift.giftNum = configBean.chatTimes
                            }
                            StringDecoder.decode("", "") -> {
                                gift.giftNum = configBean.greetTimes
                            }
                        }
                    }

                    // Drop free gifts whose remaining times have run out
                    giftList.removeIf { gift ->
                        when (gift.freeType) {
                            StringDecoder.decode("", "") -> {
                                configBean.videoTimes == 0
                            }
                            StringDecoder.decode("", "") -> {
                                configBean.chatTimes == 0
                            }
                            StringDecoder.decode("", "") -> {
                                configBean.greetTimes == 0
                            }
                            else -> {
                                false
                            }
                        }
                    }

                    // The list from getGiftList was changed in place with no per-item
                    // notifications, so the whole adapter is redrawn.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
