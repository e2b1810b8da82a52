/*
 * Binds ChargeConfigBean entries into price rows for the charge settings list, taking each label
 * from ChargeSetupActivity.formatChargeLabel. On every bind it logs the item as JSON, picks the
 * label colour by whether charm is set, and shows the question icon only on the row whose coin
 * value equals the smart code.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.mine.activity.ChargeSetupActivity
import com.dravorio.mine.http.bean.ChargeConfigBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemChargeSettingsBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.callaro.fsutils.json.JsonUtils

class ChargeSetupAdapter(private val context: Context) : LoadMoreAdapter<ChargeConfigBean>() {

    init {
        // Registers the question icon as a child click target; it is visible only on the
        // smart-value row.
        this.addChildClickIds(R.id.mine_charge_settings_question_iv)
    }

    class ChargeViewHolder(val binding: ItemChargeSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeViewHolder {
        val binding = ItemChargeSettingsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val holder = ChargeViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chargeViewHolder = holder as ChargeViewHolder
        val mCallItem = items[position]

        chargeViewHolder.binding.mineChargeSettingItemPriceTv.text = ChargeSetupActivity.formatChargeLabel(mCallItem)
        AppLog.logDebugNoTag("${JsonUtils.toJson(mCallItem)}")
        // Items with a non-null charm get color_ACACB5, and all others get color_191A24.
        chargeViewHolder.binding.mineChargeSettingItemPriceTv
            .setTextColor(context.getColor(if(mCallItem.charm!=null) R.color.color_ACACB5 else R.color.color_191A24))
        // The smart and free values are compared with codes from ChargeSetupActivity, so this
        // adapter holds no charge values of its own.
        val isSmart = mCallItem.coinValue == ChargeSetupActivity.getSmartCode()
        if (isSmart){
            chargeViewHolder.binding.mineChargeSettingsQuestionIv.visibility = View.VISIBLE
        } else {
            chargeViewHolder.binding.mineChargeSettingsQuestionIv.visibility = View.GONE
            val isFree = mCallItem.coinValue == ChargeSetupActivity.getFreeCode()
            if (isFree){
            }
        }
    }
}
