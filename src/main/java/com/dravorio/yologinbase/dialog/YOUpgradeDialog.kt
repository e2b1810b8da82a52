/*
 * An app-upgrade prompt built from argument bundle keys. It shows the version name and content,
 * and when type is 3 it hides cancel and blocks every dismissal route. If AppEnv.isLogEnabled,
 * confirm passes the package name to an upgrade service looked up through ARouterHolder; otherwise
 * it requests PermissionChecker's permissions. The launcher's result either starts the download or
 * shows settings tips for permissions that were denied without a rationale. clickedViewId records
 * the last tapped control, so dismiss calls mListener for every close except confirm. The shared
 * mContext must be set before any of this runs.
 */
package com.dravorio.yologinbase.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import router.ARouterHolder
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.provider.OnAppUpgradingYOListener
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.PermissionSettingsHelper
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView
import permission.PermissionChecker

class YOUpgradeDialog : YOBaseDialogFragment() {

    private var tag = "javaClass"

    /**
     * Stays -1 until a button is tapped, so a close by back press or outside touch also differs
     * from the confirm id and triggers mListener.
     */
    private var clickedViewId = -1

    /**
     * 版本名称
     */
    private var versionName: String? = null
    /**
     * 版本内容
     */
    private var content: String? = null
    /**
     * 更新类型
     */
    private var type: Int? = null
    /**
     * 下载路径
     */
    private var url: String? = null
    /**
     * 新版本大小
     */
    private var size: Long? = null
    /**
     * 是否在首页
     */
    private var isHome: Boolean? = null
    /**
     * 升级回调
     */
    private var upgradingListener: OnAppUpgradingYOListener? = null

    /**
     * 非升级按钮关闭弹窗时的回调
     */
    lateinit var mListener: () -> Unit

    /**
     * 目标权限授权监听
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { params: Map<String, Boolean> ->
            val ngGrants = params.filterValues {
                // The filter keeps entries whose value is true, so ngGrants holds the granted
                // permission names.
                it
            }.keys.toList()

            //已授权
            if (params.isNotEmpty() && ngGrants.size == params.size) {
                // The download needs url, size and type all non-null; after readArguments only a
                // missing url string can block it.
                url?.let {
                    size?.let { size ->
                        type?.let { type ->
                            upgradingListener?.startDownload(
                                mContext,
                                it,
                                size,
                                type,
                                this
                            )
                        }

                    }
                }
                // Returning here means the granted case never shows tips; for example, 2 requested
                // and 2 granted gives equal sizes and the download starts.
                return@registerForActivityResult
            }

            //未授权
            val deniedList = params.minus(ngGrants).keys.toList()
            // For example, if A (rationale true) and B (rationale false) are denied,
            // willRequestList is [A] and tipList is [B].
            val willRequestList = deniedList.filter {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    mContext,
                    it
                )
            }

            //不再提示
            val tipList = deniedList.minus(willRequestList.toSet())
            // A hash set drops duplicate labels, and permissions with no label are skipped.
            val tipTextList = hashSetOf<String>()
            tipList.forEach {
                if (!TextUtils.isEmpty(PermissionSettingsHelper.getPermissionLabel(it))) {
                    tipTextList.add(
                        PermissionSettingsHelper.getPermissionLabel(it)!!
                    )
                }

            }
            // This is called even when the list is empty, e.g. when every denied permission still
            // has a rationale.
            PermissionSettingsHelper.showPermissionTips(
                mContext,
                tipTextList.toList()
            )
        }


    /**
     * 版本信息
     */
    private lateinit var mTvUpgradeVersionName: TextView

    /**
     * 版本内容描述
     */
    private lateinit var mTvUpgradeVersionContent: TextView

    /**
     * 升级按钮
     */
    private lateinit var mBtnUpgradeVersionSure: ShapeTextView

    /**
     * 取消升级按钮
     */
    private lateinit var mBtnUpgradeVersionCancel: Button

    /**
     * 关闭
     */
    private lateinit var mIvUpgradeVersionClose: ImageView

    override fun getContentLayoutId(): Int = R.layout.fs_dailog_upgrade_layout

    override fun isCancelable(): Boolean {
        // Type 3 makes the dialog non-cancelable, while null or any other type keeps it
        // cancelable; the three functions below apply the same rule.
        return type == null || type != 3
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return type == null || type != 3
    }

    override fun isCancelable2(): Boolean {
        return type == null || type != 3
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return type == null || type != 3
    }

    override fun dismiss() {
        super.dismiss()
        // mBtnUpgradeVersionSure must be bound before dismiss runs, because reading an unassigned
        // lateinit throws; mListener is optional.
        if (clickedViewId != mBtnUpgradeVersionSure.id && ::mListener.isInitialized) {
            mListener()
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun readArguments(args: Bundle) {
        versionName = args.getString("mVersionName")
        content = args.getString("mContent")
        // getInt and getLong return 0 for a missing key, so type and size are never null after
        // this call.
        type = args.getInt("mType")
        url = args.getString("mUrl")
        size = args.getLong("mSize")
        isHome = args.getBoolean("isHome")
    }

    override fun setupViews() {
        val newVersion = mContext.getText(R.string.new_version_v).toString()
        mTvUpgradeVersionName.text = newVersion + versionName
        mTvUpgradeVersionContent.text = content
        val str = getContext()?.resources?.getString(R.string.upgrade_now_no)
        mBtnUpgradeVersionCancel.text = str
        mBtnUpgradeVersionCancel.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the cancel button keeps its layout space.
        if (type == 3) {
            mBtnUpgradeVersionCancel.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher.unregister()
    }

    override fun onViewsReady() {
        mBtnUpgradeVersionSure.setOnClickListener {
            // Confirm records its id first so a later dismiss skips mListener; confirm itself
            // never dismisses the dialog.
            clickedViewId = mBtnUpgradeVersionSure.id
            if (AppEnv.isLogEnabled()) {
                val packageName = mContext.packageName
                packageName?.let {
                    upgradingListener?.installPackage(
                        mContext,
                        packageName
                    )
                }

            } else {
                // The result arrives in permissionLauncher's callback above.
                permissionLauncher.launch(PermissionChecker.getPermissions())
            }
        }

        mBtnUpgradeVersionCancel.setOnClickListener {
            clickedViewId = mBtnUpgradeVersionCancel.id
            dismiss()
        }

        mIvUpgradeVersionClose.setOnClickListener {
            clickedViewId = mIvUpgradeVersionClose.id
            dismiss()
        }
    }

    override fun bindContentView(inflate: View) {
        //关闭
        mIvUpgradeVersionClose = inflate.findViewById(R.id.iv_upgrade_version_close)

        //版本名称
        mTvUpgradeVersionName = inflate.findViewById(R.id.tv_upgrade_version_name)
        mTvUpgradeVersionContent = inflate.findViewById(R.id.tv_upgrade_version_content)
        mBtnUpgradeVersionSure = inflate.findViewById(R.id.btn_upgrade_version_sure)
        mBtnUpgradeVersionCancel = inflate.findViewById(R.id.btn_upgrade_version_cancel)
        // The service may be null, in which case the safe calls skip every upgrade action.
        upgradingListener = ARouterHolder.getInstance().getService(
            OnAppUpgradingYOListener::class.java
        )

    }

    companion object {
        /**
         * Shared by all instances and read by setupViews, the permission callback and confirm, so
         * it must be assigned before the dialog is shown.
         */
        lateinit var mContext: FragmentActivity
    }

}
