/*
 * Shows an icon and message for an empty profile section, plus an action button when the profile
 * is the logged-in user's own. onFinishInflate replaces the children with the bound layout and
 * then wires the button. setDependencies supplies the owner and view model that a type 1 tap
 * needs. showEmptyState sets the icon, text and button visibility, and stores the type that picks
 * the tap action.
 */
package com.syrolio.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserLayoutViewUserDetailEmpBinding
import com.syrolio.discover.RouteNavigation
import crypto.StringDecoder

@StabilityInferred(parameters = 0)
class UserDetailEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until inflateBinding runs, so every binding?. call before that does nothing.
     */
    private var binding: UserLayoutViewUserDetailEmpBinding? = null
    private var viewModel: MineViewModel? = null
    private var owner: LifecycleOwner? = null
    private var userId: String = ""
    /**
     * Read when the button is tapped, so the action always follows the latest showEmptyState call.
     */
    private var emptyType: Int = 0
    private var isCurrentUser: Boolean = false

    @JvmOverloads
    fun initListener() {

        binding?.mTvUpdate?.setSafeClickListener {
            when (emptyType) {
                1 -> {
                    viewModel?.let {
                        // Without setDependencies, a type 1 tap does nothing.
                        if (owner != null) {
                            it.getUserCenter(StringDecoder.decode("", ""))
                                .observe(owner!!) {
                                    // Navigation happens only when the validator accepts the
                                    // response and its data is non-null.
                                    if (ResponseValidator.instance.isSuccess(it) && it?.data != null) {
                                        JumpMine.openUserCenter(it?.data!!)
                                    }
                                }
                        }
                    }
                }

                2 -> {
                    RouteNavigation.navigator.openDynamicPublish()
                }

                else -> {
                    JumpMine.openFeedback()
                }
            }
        }
    }


    /**
     * 初始化布局生成 Binding
     */
    fun inflateBinding() {
        // 清除现有视图
        removeAllViews()

        // 使用 ViewBinding 填充布局
        binding = UserLayoutViewUserDetailEmpBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        // Inflating with attachToRoot false and adding the root here attaches it exactly once, and
        // the earlier removeAllViews makes a repeat call replace the layout instead of stacking
        // it.
        addView(binding?.root)
    }

    /**
     * 设置依赖关系
     */
    @JvmOverloads
    fun setDependencies(owner: LifecycleOwner?, viewModel: MineViewModel?) {
        this.viewModel = viewModel
        this.owner = owner
    }


    /**
     * 显示空状态
     * @param emptyType 空状态类型（1:标签，2:动态，其他:相册）
     * @param userId 用户ID
     */
    @JvmOverloads
    fun showEmptyState(emptyType: Int, userId: String) {
        this.userId = userId
        val uid = NimIMYOManager.instance.getLoginAccount()
        // The button shows only when the login account text contains userId.
        this.isCurrentUser = uid.contains(userId)

        this.emptyType = emptyType

        this.visibility = View.VISIBLE
        // 处理更新按钮的显示状态
        binding?.mTvUpdate?.visibility =  if (isCurrentUser) View.VISIBLE else View.GONE

        // For example, type 2 shows the action icon and text and a tap opens publishing, while any
        // type other than 1 or 2 takes the else branch here and opens feedback on tap.
        when (emptyType) {
            1 -> { // 标签
                binding?.mIvIconEmpty?.setImageResource(R.mipmap.user_emp_tag)
                binding?.mTvNoDes?.setText(context.getString(R.string.qx_user_info_no_tag))
            }

            2 -> { // 动态
                binding?.mIvIconEmpty?.setImageResource(R.mipmap.user_emp_action)
                binding?.mTvNoDes?.setText(context.getString(R.string.qx_user_info_no_action))
            }

            else -> { // 相册
                binding?.mIvIconEmpty?.setImageResource(R.mipmap.user_emp_photo)
                binding?.mTvNoDes?.setText(context.getString(R.string.qx_user_info_no_photo))
            }

        }
    }

    /**
     * 重写 onFinishInflate，确保 XML 布局解析完成后初始化
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before initListener, which attaches to the bound button; in the reverse order
        // the binding is still null and no listener is set.
        inflateBinding()
        initListener()
    }

    companion object
}
