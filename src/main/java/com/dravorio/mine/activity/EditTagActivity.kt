/*
 * Lets the user pick profile tags in three groups (my tags, hobbies and plans) and save them.
 * initFsData marks each tag in userCenter.userTags as selected when its id appears in useTag, then
 * splits the tags by subType 1, 2 and 3 into three adapters shown in wrapping flex rows. Each tap
 * toggles a tag within per-group caps, and updateTagTitles recounts the selections, refreshes the
 * titles and enables Save only when something is selected. Save asks for confirmation, then
 * commitTags joins the selected ids and sends them through the view model, finishing the screen on
 * success.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.mine.adapter.TagEditAdapter
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityEditTagBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import crypto.StringDecoder

@Route(path = "/yohome/main/userInfoTagEdit")
class EditTagActivity : BaseYoActivity() {

    @JvmField
    var userCenter: UserCenterBean? = UserCenterBean()
    private lateinit var binding: ActivityEditTagBinding
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Per-group selection counts, recomputed only by updateTagTitles; the click handlers read them
     * to enforce the caps, so they must be refreshed after every toggle.
     */
    private var myTagCount: Int = 0
    private var hobbiesTagCount: Int = 0
    private var planTagCount: Int = 0

    val myTagAdapter = TagEditAdapter(this)
    val hobbiesTagAdapter = TagEditAdapter(this)
    val planTagAdapter = TagEditAdapter(this)

    override fun initFsLayout(): View {
        binding = ActivityEditTagBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsData() {
        super.initFsData()

        // Without tags nothing is loaded: the adapters stay empty, the counts stay zero and Save
        // keeps the disabled state set in initFsView.
        if (userCenter == null || userCenter?.userTags == null) {
            return
        }

        // Rebuilds selection from scratch: every tag is cleared, then set when any useTag entry
        // has the same id, e.g. useTag ids 3 and 7 select only tags 3 and 7.
        userCenter!!.userTags!!.forEach {
            it.isSelect = false
            userCenter!!.useTag?.let { tags ->
                if (!tags.isEmpty()) {
                    tags.forEach { tagBean ->
                        if (TextUtils.equals(tagBean.id, it.id)) {
                            it.isSelect = true
                        }
                    }
                }
            }
        }

        // Tags whose subType is not 1, 2 or 3 land in no adapter, so they are never shown or
        // submitted.
        myTagAdapter.setItems(
            ArrayList(userCenter!!.userTags!!.filter { it.subType == 1 }))
        hobbiesTagAdapter.setItems(
            ArrayList(userCenter!!.userTags!!.filter { it.subType == 2 }))
        planTagAdapter.setItems(
            ArrayList(userCenter!!.userTags!!.filter { it.subType == 3 }))

        // Sets the counts the tap limits depend on and the initial Save state.
        updateTagTitles()
    }

    override fun initFsView() {
        // Fills userCenter from the intent extras through the generated injector.
        ARouter.getInstance().inject(this)

        getMYOTitleLayout2()?.setTitleTextContent(getString(R.string.mine_profile_tags_my))
        // Save starts disabled until updateTagTitles finds at least one selected tag.
        updateSaveButton(false)

        // Each list gets its own layout manager because a RecyclerView cannot share one; tags flow
        // left to right and wrap onto new rows.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.mRvMyTag.layoutManager = layoutManager
        binding.mRvMyTag.adapter = myTagAdapter

        val layoutManager2 = FlexboxLayoutManager(this)
        layoutManager2.flexDirection = FlexDirection.ROW
        layoutManager2.flexWrap = FlexWrap.WRAP
        binding.mRvHobbiesTag.layoutManager = layoutManager2
        binding.mRvHobbiesTag.adapter = hobbiesTagAdapter

        val layoutManager3 = FlexboxLayoutManager(this)
        layoutManager3.flexDirection = FlexDirection.ROW
        layoutManager3.flexWrap = FlexWrap.WRAP
        binding.mRvPlanTag.layoutManager = layoutManager3
        binding.mRvPlanTag.adapter = planTagAdapter
    }

    override fun initFsEvent() {
        super.initFsEvent()

        // Only the dialog's confirm action calls commitTags, so tapping Save alone sends nothing.
        binding.btnSave.setSafeClickListener {
            val title = getString(R.string.mine_banned_dialog_tip)
            val content = getString(R.string.mine_tag_dialog_tip)

            val commonDialog = FsCommonDialogFragment.newInstance(title, content)
            commonDialog.setOnSureClick {
                commitTags()
                commonDialog.dismiss()
            }
            commonDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }

        myTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = myTagAdapter.items[position] as UserTagBean

                // Selecting is refused once six tags in this group are selected, e.g. with six
                // selected a seventh tap only shows a toast; deselecting is always allowed.
                if (!item!!.isSelect && myTagCount >= 6) {
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_profile_tags_my_limit))
                    return
                }

                // Toggle first, then recount, so myTagCount already reflects this tap when the
                // next one is checked.
                item!!.isSelect = !item!!.isSelect!!
                myTagAdapter.notifyDataSetChanged()
                updateTagTitles()
            }
        })

        hobbiesTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = hobbiesTagAdapter.items[position] as UserTagBean

                if (!item!!.isSelect && hobbiesTagCount >= 6) {
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_profile_tags_my_limit))
                    return
                }

                item!!.isSelect = !item!!.isSelect!!
                hobbiesTagAdapter.notifyDataSetChanged()
                updateTagTitles()
            }
        })

        planTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = planTagAdapter.items[position] as UserTagBean

                // The plan group allows one selection; to switch, the user must first deselect the
                // current plan tag.
                if (!item!!.isSelect && planTagCount >= 1) {
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_profile_tags_my_limit))
                    return
                }

                item!!.isSelect = !item!!.isSelect!!
                planTagAdapter.notifyDataSetChanged()
                updateTagTitles()
            }
        })
    }

    /**
     * Recounts all three groups from the adapters' isSelect flags instead of tracking changes, so
     * the result is right after any toggle. count is the total across groups, e.g. 2 + 0 + 1 = 3
     * enables Save.
     */
    private fun updateTagTitles() {
        var count = 0
        myTagCount = 0
        hobbiesTagCount = 0
        planTagCount = 0
        myTagAdapter.items.forEach {
            if ((it as UserTagBean).isSelect) {
                count++
                myTagCount++
            }
            // The title is the group label followed by its count; it is written once per item, so
            // an empty group leaves the title as it was.
            binding.mTvMyTagTitle
                .text = "${getString(R.string.mine_My_Tags)}$myTagCount"
        }
        hobbiesTagAdapter.items.forEach {
            if ((it as UserTagBean).isSelect) {
                count++
                hobbiesTagCount++
            }
            binding.mTvHobbiesTagTitle
                .text = "${getString(R.string.mine_Hobbies)}$hobbiesTagCount"
        }
        planTagAdapter.items.forEach {
            if ((it as UserTagBean).isSelect) {
                count++
                planTagCount++
            }

            binding.mTvPlanTagTitle
                .text = "${getString(R.string.mine_plan)}$planTagCount"
        }

        updateSaveButton(count > 0)
    }

    /**
     * isSelected drives the button's selected look and isEnabled blocks its clicks; both follow
     * the same flag.
     */
    private fun updateSaveButton(enable: Boolean) {
        binding.btnSave.isSelected = enable
        binding.btnSave.isEnabled = enable
    }


    /**
     * Collects the selected ids in the order my tags, hobbies, plans, joining them with a decoded
     * separator that is placed only between ids.
     */
    private fun commitTags() {
        val stringBuilder = StringBuilder()
        val selected = ArrayList<UserTagBean>()
        for (i in 0 until myTagAdapter.items.size) {
            if (myTagAdapter.items[i]!!.isSelect) {
                selected.add(myTagAdapter.items[i]!!)
                // An empty builder marks the first id, so the string never starts with a
                // separator.
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(myTagAdapter.items[i]!!.id)
                } else {
                    stringBuilder.append(StringDecoder.decode("", ""))
                        .append(myTagAdapter.items[i]!!.id)
                }
            }
        }
        for (i in 0 until hobbiesTagAdapter.items.size) {
            if (hobbiesTagAdapter.items[i]!!.isSelect) {
                selected.add(hobbiesTagAdapter.items[i]!!)
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(hobbiesTagAdapter.items[i]!!.id)
                } else {
                    stringBuilder.append(StringDecoder.decode("", ""))
                        .append(hobbiesTagAdapter.items[i]!!.id)
                }
            }
        }
        for (i in 0 until planTagAdapter.items.size) {
            if (planTagAdapter.items[i]!!.isSelect) {
                selected.add(planTagAdapter.items[i]!!)
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(planTagAdapter.items[i]!!.id)
                } else {
                    stringBuilder.append(StringDecoder.decode("", ""))
                        .append(planTagAdapter.items[i]!!.id)
                }
            }
        }

        // With nothing selected no request is made and the screen stays open.
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return
        }

        // Observes the result with this activity as lifecycle owner; success closes the screen,
        // otherwise the server message is toasted, or an empty text when there is none.
        viewModel.editUserTag(stringBuilder.toString()).observe(this){
            if (ResponseValidator.isSuccess(it)) {
                finish()
            } else {
                ToastHelper.toaster.showDelayed(it?.msg ?: "")
            }
        }
    }
}
