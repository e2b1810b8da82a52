/*
 * Draws one answer option of a question in a RecyclerView row and styles it by the question's
 * selection state. bind receives the question bean and this option's index. The index selects the
 * option text and is compared with answer and haveSelectedPosition to choose a right, error or
 * default look. Until haveSelected is true, every row has the default look.
 */
package com.dravorio.mine.risk

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.mine.http.bean.QuestionsItemBean
import com.dravorio.yootala.R

class RiskAnswerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val rootLayout: ConstraintLayout = itemView.findViewById(R.id.risk_answer_root_layout)
    private val statusImage: ImageView = itemView.findViewById(R.id.answer_status_iv)
    private val optionText: TextView = itemView.findViewById(R.id.risk_answer_option_tv)

    fun bind(entity: QuestionsItemBean, position: Int) {

        // A null options list gives empty text. When the list is non-null, position must be a
        // valid index into it.
        optionText.text = entity.options?.get(position).orEmpty()

        if (entity.haveSelected) {
            statusImage.visibility = View.VISIBLE
            optionText.setTextColor(itemView.context.resources.getColor(R.color.white))
            val answer = entity.answer
            // Example with answer = 2 and haveSelectedPosition = 1: row 2 gets the right style,
            // row 1 the error style, and rows 0 and 3 the default style. If the picked row is the
            // answer, that row shows only the right style.
            if (answer != null && position == answer) {
                rootLayout.setBackgroundResource(R.drawable.shape_dialog_risk_answer_options_item_right_bg)
                statusImage.setImageResource(R.mipmap.risk_answer_status_right)
            } else {
                // The >= 0 check stops a negative haveSelectedPosition from matching any row.
                if (entity.haveSelectedPosition >= 0 && entity.haveSelectedPosition == position) {
                    rootLayout.setBackgroundResource(R.drawable.shape_dialog_risk_answer_options_item_error_bg)
                    statusImage.setImageResource(R.mipmap.charge_risk_answer_top_close)
                }else{
                    optionText.setTextColor(itemView.context.resources.getColor(R.color.color_4F4F4F))
                    // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
                    statusImage.visibility = View.INVISIBLE

                    rootLayout.setBackgroundResource(R.drawable.shape_dialog_risk_answer_options_item_default_bg)
                }


            }
        }else{
            AppLog.logDebugNoTag("${optionText.text}")
            optionText.setTextColor(itemView.context.resources.getColor(R.color.color_4F4F4F))
            statusImage.visibility = View.INVISIBLE
            rootLayout.setBackgroundResource(R.drawable.shape_dialog_risk_answer_options_item_default_bg)
        }


    }

}
