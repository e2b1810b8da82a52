/*
 * Searches users by a typed query and lets the user greet or open a chat with any result. The
 * trimmed text goes to MineViewModel.searchUser when the keyboard search action fires or the
 * search button is tapped. A validated result fills the adapter and sets the empty view. Tapping a
 * row's greet button either sends a greeting request or opens a P2P chat, depending on the row's
 * isFirstChat flag. A successful greeting is posted as a SayHiEvent over EventBus, and onMsgEvent
 * in this same activity receives it and marks the matching rows as no longer first-chat.
 */
package com.dravorio.message.activity

import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import logging.LogUtil
import app.home.HomeApiService
import app.log.AppLog
import event.SayHiEvent
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.adapter.SearchUserListAdapter
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ChatActivitySearchInfoBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.callaro.fsutils.util.AppUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext

@Route(path = "/yohome/msg/search")
class YOSearchUserActivity : BaseYoActivity() {


    /**
     * Assigned only in initFsLayout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChatActivitySearchInfoBinding
    /**
     * Assigned in initFsView; the listeners in initFsEvent and the loop in onMsgEvent read it, so
     * it must be set before they run.
     */
    private lateinit var adapter: SearchUserListAdapter


    /**
     * position is not used for the request; it is only carried into the event so the row can be
     * identified.
     */
    private fun sayHiAction(userId: String, position: Int) {
        // Success is relayed through this live data so the follow-up runs through observe, tied to
        // this activity's lifecycle.
        val resultObserver = OnceYOLiveData<HttpYOModel<String>>()
        val params: Map<String, String> =
            mapOf(StringDecoder.decode("","") to userId)
        // On failure the server message is shown, or an empty toast if it is null. A response that
        // fails ResponseValidator.isSuccess is dropped, so no event is posted and no success toast
        // appears.
        YOHttpManager.request(
            HomeApiService::class.java,
            { homeApiService: HomeApiService -> homeApiService.sendChatGreet(params) },
            onFail = {
                ToastHelper.showDelayed(it.msg ?: "")

            },
            onSuccess = { data ->
                if (ResponseValidator.isSuccess(data)) {
                    resultObserver.postValue(data)
                }
            }
        )

        // Runs only for a validated response; it builds a successful SayHiEvent with the user id
        // and row position, then broadcasts it.
        resultObserver.observe(this@YOSearchUserActivity) {
            val sayHiEvent = SayHiEvent()
            sayHiEvent.setSuccess(true)
            sayHiEvent.setUserId(userId)
            sayHiEvent.setPosition(position)
            EventBus.getDefault().post(sayHiEvent)
            ToastHelper.showDelayed(
                AppContext.getContext()
                    .getString(R.string.say_hi_success)
            )
        }
    }


    /**
     * An empty query returns before the keyboard is hidden or any request is made.
     */
    private fun showSearchInfo(searchDes: String) {
        if (searchDes.isEmpty()) {
            return
        }
        AppUtils.hideSoftKeyboard(this)

        val vm = MineViewModel
        val wrapperOnceData = vm.searchUser(searchDes, "")


        // Only a validated response with non-null data replaces the list. Anything else leaves the
        // earlier results and empty-view state as they were. The empty view is shown when the new
        // list has zero items.
        wrapperOnceData.observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                it.data?.let { it2 ->
                    adapter.setItems(ArrayList(it2))
                    binding.emptyView.root.visibility =
                        if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                }
            }


        }

    }

    /**
     * Sets up all view listeners and reads both binding and adapter, so those must already be
     * assigned.
     */
    override fun initFsEvent() {
        //搜索
        binding.mEtSearch.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Consumes only the IME search action; returning false for other actions leaves
                // them to the editor's default handling.
                showSearchInfo(v.text.toString().trim())
                true
            } else {
                false
            }
        }

        binding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {/*NO NEED*/
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {/*NO NEED*/
            }

            // Clearing the field, or leaving only whitespace, hides the delete icon, drops the
            // results and sets the empty view. Any other text only shows the icon; typing never
            // starts a search by itself.
            override fun afterTextChanged(s: android.text.Editable?) {
                val isEmpty = TextUtils.isEmpty(java.lang.String.valueOf(s).trim())
                if (isEmpty) {
                    binding.mIvDelete.visibility = View.GONE
                    adapter.clearItems()
                    binding.emptyView.root.visibility =
                        if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    binding.mIvDelete.visibility = View.VISIBLE
                }
            }

        })

        //删除
        binding.mIvDelete.setOnClickListener { binding.mEtSearch.setText("") }

        // Same search path as the keyboard action.
        binding.mTvSearch.setSafeClickListener {
            showSearchInfo(binding.mEtSearch.text.toString().trim())
        }
        //返回
        binding!!.mIvBack.setSafeClickListener {
            finish()
        }

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                recyclerAdapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.mSayHi -> {
                        // A stored per-user flag sends the user to the mine page instead
                        val tip: Boolean =
                            DataStoreUtils.readValue(
                                YOUserManager.getLoggedInUserId()
                                    .toString() + "",
                                false
                            ) as Boolean
                        // The flag is keyed by the logged-in user's id as a string and defaults to
                        // false when unset. When it is true, neither a greeting nor a chat is
                        // started.
                        if (tip) {
                            JumpMine.openMinePage()
                            return
                        }
                        val personsBean = adapter.items[position] as PersonsBean
                        // A first contact sends a greeting; any other row opens a P2P chat with
                        // that user's id.
                        if (personsBean.isFirstChat) {
                            sayHiAction(personsBean.id!!, position)
                        } else {
                            YOChatHostActivity.ChatHostLauncher(
                                this@YOSearchUserActivity,
                                personsBean.id!!,
                                sessionType = SessionTypeEnum.P2P
                            ).launch()
                        }
                    }
                }
            }

        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                recyclerAdapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // Only logs the tapped user's id; a row whose id is null logs nothing.
                val `object` = adapter.items[position]

                val personsBean: PersonsBean = `object` as PersonsBean
                personsBean.id?.let { LogUtil.onUserItemClick(it) }
            }

        })
    }

    override fun initFsData() {
        // Focuses the search field so typing can begin at once.
        binding.mEtSearch.requestFocus()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initFsLayout(): View {
        binding = ChatActivitySearchInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        adapter = SearchUserListAdapter(this)
        binding.rvSearch.adapter = adapter
    }

    /**
     * Receives events on the main thread. The parameter is Any?, so events of every type arrive
     * here and anything other than a SayHiEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(obj: Any?) {
        AppLog.logWarnNoTag(StringDecoder.decode("",""))
        if (obj == null) {
            return
        }
        if (obj is SayHiEvent) {
            val `val`: SayHiEvent = obj
            AppLog.logInfoNoTag(StringDecoder.decode("",""))
            if (`val`.isSuccess()) {
                AppLog.logInfoNoTag(StringDecoder.decode("",""))
                val items: MutableList<PersonsBean> = adapter!!.items
                val size = items.size
                // Every row whose id matches the event's user id is updated, not only the event's
                // position, so a list that changed after the greeting still gets the right rows.
                // Example: greeting user "42" while rows 1 and 3 both hold id "42" marks both rows
                // and redraws positions 1 and 3.
                for (i in 0 until size) {
                    val uid = (items[i] as PersonsBean).id
                    if (TextUtils.equals(uid, `val`.userId())) {
                        AppLog.logInfoNoTag(StringDecoder.decode("",""))
                        (items[i] as PersonsBean).isFirstChat = false
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }


    }
}
