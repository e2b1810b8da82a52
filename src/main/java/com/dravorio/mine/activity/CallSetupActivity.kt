/*
 * Shows and changes call settings. loadCallConfig fetches the configuration and then routes each
 * entry by bizType: a 0 entry drives the office-call row and officeCallUsed, and a 1 entry fills
 * the greeting list and greetingUsed. The click handlers read those two flags before calling
 * MineViewModel, and most successful changes close the screen. Deleting a greeting posts
 * TopicInfoRefresh, and this activity subscribes to that event to reload the list. binding and
 * callAdapter are lateinit, so initFsLayout and initFsView must run before initFsEvent or
 * loadCallConfig touches them.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import router.ARouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.CallAdapter
import com.dravorio.mine.dialog.GreetEditDialog
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.http.bean.DataBean
import com.dravorio.mine.http.bean.TopicInfoRefresh
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityCallSetupBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext

@Route(path = "/yohome/main/mineCallSetting")
class CallSetupActivity : BaseYoActivity() {

    private lateinit var binding: ActivityCallSetupBinding

    private val viewModel: MineViewModel by viewModels()

    /**
     * Set from the bizType 0 entry. It stays false until the config response arrives, so a tvUse
     * click made before then still goes through.
     */
    var officeCallUsed = false

    /**
     * Set from the bizType 1 entry and also passed to the adapter. The list's use button reads it
     * to decide whether a click may proceed.
     */
    var greetingUsed = false

    private lateinit var callAdapter: CallAdapter

    override fun initFsLayout(): View {
        binding = ActivityCallSetupBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initFsView() {

        ARouterHolder.getInstance().inject(this)

        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_set_call));

        callAdapter = CallAdapter(this)
        binding.rvCallList.apply {
            layoutManager = LinearLayoutManager(this@CallSetupActivity)
            hasFixedSize()
            adapter = callAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun initFsData() {
        super.initFsData();
        loadCallConfig();
    }

    override fun initFsEvent() {
        super.initFsEvent();
        binding.tvCall.setSafeClickListener {
            JumpMine.openDataDetail(null);
        }
        binding.tvUse.setSafeClickListener {
            // Once the office call is in use, tapping the button again does nothing.
            if (!officeCallUsed) {
                setGreetType(StringDecoder.decode("", ""));
            }
        }

        callAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // The position comes from the adapter, so the item is cast straight to DataBean.
                val bean: DataBean = callAdapter.items[position] as DataBean
                when (view.id) {
                    R.id.tv_use -> {
                        // The click proceeds unless the item is selected and greetings are in use.
                        // For example, isSelect 1 with greetingUsed false proceeds, but isSelect 1
                        // with greetingUsed true is ignored.
                        if (bean.isSelect == 0 || !greetingUsed) {
                            //点击使用
                            MineViewModel.setGreetType(StringDecoder.decode("", ""))
                                .observe(this@CallSetupActivity) {
                                    // The default greeting is set only after the type change
                                    // succeeds, so the two requests always run in this order.
                                    if (ResponseValidator.instance.isSuccess(it)) {
                                        toSetDefaultGreet(bean.id)
                                    }
                                }

                        }
                    }
                    R.id.iv_edit -> {
                        // The edit menu opens only for items whose status is not 0.
                        if (bean.status != 0) {
                            showGreetEditDialog(bean)
                        }
                    }
                    R.id.txt_reject_reason -> {
                        showRejectReasonDialog(bean.remark)
                    }
                }
            }

        })
    }

    private fun loadCallConfig() {
        showLoadingDialog()
        viewModel.getCallConfig().observe(this) {
            // The loading dialog below is hidden whether or not the response succeeded.
            if (ResponseValidator.instance.isSuccess(it) && it != null) {
                // If two entries share a bizType, the later one overwrites the flags and items set
                // by the earlier one.
                it.data?.forEach { callBean ->
                    if (callBean.bizType == 0) {
                        binding.officeLayout.isVisible = true;
                        officeCallUsed = callBean.use;
                        binding.tvUse.isSelected = callBean.use;
                        binding.tvUse.text =
                            if (callBean.use) getString(R.string.mine_call_used) else getString(
                                R.string.mine_call_use
                            );
                    } else if (callBean.bizType == 1) {
                        greetingUsed = callBean.use;
                        callAdapter.setUsed(greetingUsed);
                        // The bizType 1 entry's data replaces the adapter's whole list.
                        callAdapter.setItems(callBean.data!!);
                    }
                }

            }
            hideLoadingDialog()
        }


    }

    /**
     * 设置开启使用的类型
     */
    private fun setGreetType(bizType: String) {
        // On failure the screen stays open with no further action.
        MineViewModel.setGreetType(bizType).observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                finish()
            }
        }
    }

    /**
     * 删除问候语
     */
    private fun toDeleteGreet(id: String) {
        MineViewModel.deleteGreet(id).observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                // The refresh event reaches refreshInfo in this same activity, which reloads the
                // list so the deleted greeting disappears.
                EventBus.getDefault().post(TopicInfoRefresh());
            }
        }
    }

    /**
     * 设置默认问候语
     */
    private fun toSetDefaultGreet(id: String?) {
        MineViewModel.setDefaultGreet(id).observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                finish()
            }
        }
    }

    private fun showGreetEditDialog(bean: DataBean) {
        val greetEditDialog = GreetEditDialog();
        greetEditDialog.setMListener(object : IndexCallback {
            override fun onIndexSelected(index: Int) {
                // The dialog reports the id of the view that was tapped, so the index is compared
                // with view ids rather than positions.
                if (index == R.id.tv_delete) {
                    //删除
                    showDeleteConfirmDialog(bean.id ?: "");
                } else if (index == R.id.tv_edit) {
                    //修改问候语
                    JumpMine.openDataDetail(bean)
                }
            }

        })
        greetEditDialog.show(supportFragmentManager, StringDecoder.decode("", ""));
    }

    private fun showDeleteConfirmDialog(id: String) {
        val msg = getString(R.string.mine_Are_you_sure)
        val fgDialog = FsCommonDialogFragment.newInstance("", msg)
        // The delete request is sent only from the confirm button, and the dialog is dismissed
        // right after the request is started.
        fgDialog.setOnSureClick {
            toDeleteGreet(id);
            fgDialog.dismiss()
        }

        fgDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun showRejectReasonDialog(value: String?) {
        val fgDialog = FsCommonDialogFragment.newInstance(
            AppContext.getString(R.string.mine_reject_reason_title),
            value ?: "",
            AppContext.getString(R.string.i_knows)

        )
        fgDialog.setOnSureClick {
            fgDialog.dismiss();
        }
        fgDialog.show(supportFragmentManager, FsCommonDialogFragment::class.java.simpleName)
    }

    /**
     * Returning true opts this screen into EventBus handling, which refreshInfo needs in order to
     * receive TopicInfoRefresh.
     */
    override fun useEventBus(): Boolean {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInfo(info: TopicInfoRefresh?) {
        // The reload shows the loading dialog again and rebuilds both the office row and the
        // greeting list.
        loadCallConfig()
    }
}
