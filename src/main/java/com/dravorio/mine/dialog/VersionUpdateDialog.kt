/*
 * Shows the version and description of versionBean, which must be set before the content is bound.
 * mandatory == 1 marks a mandatory update, and a null bean counts as optional.
 */
package com.dravorio.mine.dialog

import android.view.View
import android.widget.TextView
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.syrolio.home.http.bean.AppVersionYOBean

/** Tells of a new version ([versionBean]); "update" hands R.id.mTvUpdate to [mListener], a mandatory one can't be dismissed. */
class VersionUpdateDialog : YOBaseDialogFragment() {
    var versionBean: AppVersionYOBean? = null
    var mListener: IndexCallback? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_version_update

    /**
     * Cancelable is set both here and in setupViews, from the same mandatory check.
     */
    override fun isCancelable2(): Boolean = versionBean?.mandatory != 1

    override fun bindContentView(contentView: View) {
        contentView.findViewById<TextView>(R.id.mTvTitle).text = versionBean?.version
        contentView.findViewById<TextView>(R.id.mTvContent).text = versionBean?.desc
        val done = contentView.findViewById<View>(R.id.mTvDone)
        // Hidden when mandatory, so done can't dismiss a mandatory dialog.
        done.visibility = if (versionBean?.mandatory == 1) View.GONE else View.VISIBLE
        done.setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.mTvUpdate).setOnClickListener {
            mListener?.onIndexSelected(R.id.mTvUpdate)
            // A mandatory dialog stays open after the listener has been told.
            if (versionBean?.mandatory != 1) dismiss()
        }
    }

    override fun setupViews() {
        isCancelable = versionBean?.mandatory != 1
    }
}
