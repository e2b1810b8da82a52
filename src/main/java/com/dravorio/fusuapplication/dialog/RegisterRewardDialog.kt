/*
 * Lists welcome gifts for a new user in a dialog and runs an action supplied by the caller when
 * the dialog closes. show picks one of two subclasses, which differ only in layout, passes the
 * gift list as a parcelable argument and shows the dialog. bindContentView attaches the lazily
 * built adapter and the confirm button, and setupViews then fills the adapter from the arguments.
 * The dismiss override runs the stored callback before the base dismissal.
 */
package com.dravorio.fusuapplication.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSafeClickListener
import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FsItemRegisterRewardBinding
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import crypto.StringDecoder
import image.ImageBinder

/**
 * 新用户注册礼物弹窗
 */
abstract class RegisterRewardDialog : YOBaseDialogFragment() {
    companion object {
        fun show(
            supportFragmentManager: FragmentManager,
            isMale: Boolean,
            list: ArrayList<FsWelcomeGiftBean>,
            noArgAction: () -> Unit
        ) {
            // A non-male user with more than three gifts gets RegisterRewardManDialog, and
            // everyone else gets RegisterRewardGirlDialog. For example, isMale=false with 4 gifts
            // picks the first, and with 3 gifts the second.
            val fragment =
                if (!isMale && list.size > 3) {
                    RegisterRewardManDialog()
                } else {
                    RegisterRewardGirlDialog()
                }
            // The callback is stored before show, so it is already in place for any dismissal.
            fragment.setDismissCallback(noArgAction)
            val args = Bundle()
            args.putParcelableArrayList(StringDecoder.decode("", ""), list)
            fragment.arguments = args
            fragment.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    /**
     * Kept only in this field, not in the arguments, so an instance the system re-creates starts
     * with it null.
     */
    private var onDismissCallback: (() -> Unit)? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var confirmButton: TextView

    /**
     * Built on first access, which happens in bindContentView when it is set on the RecyclerView.
     */
    private val adapter by lazy {
        object : LoadMoreAdapter<FsWelcomeGiftBean>() {
            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding: FsItemRegisterRewardBinding =
                    FsItemRegisterRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val vh = RegisterRewardViewHolder(binding)
                this.bindClickListeners(vh)
                return vh
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val bean: FsWelcomeGiftBean = items[position]
                if (holder is RegisterRewardViewHolder) {
                    holder.binding.tvName.text = bean.title
                    ImageBinder.loadImage(holder.binding.ivIcon, bean.icon)
                    // Concatenation turns the count into its text form, e.g. 5 becomes "5".
                    holder.binding.tvNum.text = "" + bean.count
                }
            }
        }
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    override fun setupViews() {
        // Reads back the gift list that show stored in the arguments.
        val list = arguments?.getParcelableArrayList<FsWelcomeGiftBean>(StringDecoder.decode("", "")) ?: emptyList()
        adapter.setItems(list as ArrayList<FsWelcomeGiftBean>)
    }

    override fun bindContentView(contentView: View) {
        recyclerView = contentView.findViewById(R.id.rvList)
        confirmButton = contentView.findViewById(R.id.btnConfirm)
        recyclerView.adapter = adapter
        confirmButton.setSafeClickListener {
            dismiss()
        }
    }

    /**
     * Each call runs the callback first, so the confirm button and every other path through this
     * method notify the caller, and a second call invokes the callback again.
     */
    override fun dismiss() {
        onDismissCallback?.invoke()
        super.dismiss()
    }

    class RegisterRewardViewHolder(val binding: FsItemRegisterRewardBinding) : RecyclerView.ViewHolder(binding.root)
}
