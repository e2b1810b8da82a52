/*
 * The "more" menu of a moment: a drop-down with one row per item (delete, or report and block);
 * a tap hands the row's index to onItemClick and closes the menu.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dravorio.yootala.databinding.PopupMomentMoreBinding

class MenuPopupWindow(
    activity: Activity,
    items: Array<String>,
    onItemClick: (Int) -> Unit
) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val binding = PopupMomentMoreBinding.inflate(LayoutInflater.from(activity))
        items.forEachIndexed { index, item ->
            val row = TextView(activity)
            row.text = item
            row.setPadding(32, 24, 32, 24)
            row.setOnClickListener {
                dismiss()
                onItemClick(index)
            }
            binding.llMomentMore.addView(row)
        }
        contentView = binding.root
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
