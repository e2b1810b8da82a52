/*
 * Shows a bottom-anchored dialog that lists the user's saved quick-reply texts, fetched through
 * IMChatViewModel and displayed by CommTextAdapter. Tapping a row sends its reply text as a chat
 * message and closes the dialog; the row's child view deletes that entry remotely and then
 * locally. The add button hides this dialog, opens AddCommTextDialog, and a dismiss listener
 * reloads the list and shows this dialog again. Callers must call setLifecycleOwner before the
 * dialog's views are set up, and must set the session type before any reply is sent.
 */
package com.dravorio.message.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.message.adapter.CommTextAdapter
import com.dravorio.message.helper.ChatListener
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder

@StabilityInferred(parameters = 0)
class CommonTextDialogFragment : YOBaseDialogFragment() {

    private var recyclerView: RecyclerView? = null
    private var addButton: ShapeTextView? = null
    private var closeButton: ImageView? = null
    private var emptyView: TextView? = null
    /**
     * Created in setupViews, so updateEmptyView and both network callbacks must not run before it.
     */
    private lateinit var commTextAdapter: CommTextAdapter

    /**
     * Read from the fragment arguments in onAttach and used as the message recipient in sendReply.
     */
    private var accountId: String? = null
    private var targetId: String? = null
    private var sessionType: SessionTypeEnum? = null
    /**
     * The owner that scopes every network observation here, so callbacks follow the caller's
     * lifecycle rather than this fragment's. Calling setupViews before setLifecycleOwner throws
     * because this is uninitialised.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * May stay null, in which case sendReply only dismisses the dialog.
     */
    private var messageSender: ChatListener? = null

    /**
     * Shows the empty hint only when the adapter holds zero items, so it must be called after
     * every change to the list.
     */
    private fun updateEmptyView() {
        emptyView?.visibility = if (commTextAdapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_common_layout
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews() {
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        commTextAdapter = CommTextAdapter(requireContext())
        recyclerView?.adapter = commTextAdapter
        // Starts from an empty list so the empty hint is correct before the asynchronous load
        // returns.
        commTextAdapter.setItems(ArrayList())
        updateEmptyView()
        loadCommTextList()
        commTextAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // The position comes from the click, so this assumes the list has not shrunk since
                // the row was bound.
                val item = commTextAdapter.items[position] as CommTextBean
                deleteCommText(item.id ?: "", position)
            }
        })

        commTextAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = commTextAdapter.items[position] as CommTextBean
                // Rows with a null reply do nothing when tapped.
                item.reply?.let { sendReply(it) }
            }
        })

        addButton?.setSafeClickListener {
            // At most 20 common texts can be stored
            if (commTextAdapter.items.size == 20) {
                ToastHelper.toaster.showDelayed(requireContext().getString(R.string.chat_over_text_tip))
            } else {
                // This dialog is dismissed before the add dialog opens; ReshowOnDismissListener
                // reloads the list and shows it again when the add dialog closes.
                dismiss()
                AddCommTextDialog(
                    requireContext(),
                    lifecycleOwner,
                    targetId,
                    {}
                ).build().setDismissListener(ReshowOnDismissListener(this@CommonTextDialogFragment)).show()
            }
        }
        closeButton?.setSafeClickListener { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountId = arguments?.getString(StringDecoder.decode("", ""))
    }
    override fun onStart() {
        super.onStart()
    }

    override fun bindContentView(parent: View) {
        recyclerView = parent.findViewById(R.id.common_rv)
        addButton = parent.findViewById(R.id.comm_add_tv)
        closeButton = parent.findViewById(R.id.comm_close_iv)
        emptyView = parent.findViewById(R.id.tv_empty)
    }

    companion object {
        fun newInstance(targetId: String?): CommonTextDialogFragment {
            val fragment = CommonTextDialogFragment()
            val args = Bundle()
            args.putString(StringDecoder.decode("",""), targetId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Removes the entry at the given position only after the server reports success. The bounds
     * check skips the removal if a reload has already made the list shorter than the position.
     */
    private fun deleteCommText(id: String, position: Int) {
        IMChatViewModel.deleteQuickReply(id)
            .observe(lifecycleOwner) { response ->
                if (ResponseValidator.isSuccess(response)) {
                    if (position < commTextAdapter.items.size)
                        commTextAdapter.items.removeAt(position)
                    ToastHelper.toaster.showDelayed(requireContext().getString(R.string.chat_delete_success))
                    // After one deletion the count is below the limit, for example 20 becomes 19,
                    // so the add button loses its full state.
                    addButton?.isSelected = false
                    updateEmptyView()
                    commTextAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Replaces the adapter contents with the server list, and a null list counts as empty. The add
     * button is marked selected only when exactly 20 entries come back.
     */
    private fun loadCommTextList() {
        IMChatViewModel.getQuickReply()
            .observe(lifecycleOwner) { response ->
                if (ResponseValidator.isSuccess(response)) {
                    response?.data?.let { commTextBean ->
                        commTextAdapter.setItems(commTextBean.list ?: ArrayList())
                        addButton?.isSelected = commTextAdapter.items.size == 20
                        updateEmptyView()
                    }
                }
            }
    }

    /**
     * Both accountId and sessionType must be non-null here, or the forced unwrap throws. The
     * dialog closes even when no messageSender is set.
     */
    fun sendReply(sendText: String) {
        messageSender?.canRecall(
            NimMessageHelper.createTextMessage(
                sendText,
                accountId!!,
                sessionType!!
            )
        )
        dismiss()
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setMessageSender(sender: ChatListener?) {
        messageSender = sender
    }

    fun setSessionType(type: SessionTypeEnum?) {
        sessionType = type
    }

    // Reloads the list and shows this dialog again once the add dialog is closed
    private class ReshowOnDismissListener(
        private val dialog: CommonTextDialogFragment
    ) : DialogInterface.OnDismissListener {

        /**
         * Reloads first so the list is fresh when the dialog is shown again. If the current
         * activity is missing or is not a BaseYoActivity, the reload still runs but the dialog
         * stays hidden.
         */
        override fun onDismiss(dialog1: DialogInterface) {
            dialog.loadCommTextList()
            val activity = AppStateYOComponent.getCurrentActivity()
            if (activity != null && activity is BaseYoActivity) {
                val fragmentManager = activity.getSupportFragmentManager()
                dialog.show(fragmentManager, StringDecoder.decode("",""))
            }
        }
    }
}
