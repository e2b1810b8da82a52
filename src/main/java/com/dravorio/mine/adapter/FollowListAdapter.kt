/*
 * Binds a paged list of follow records into rows that show the followed user's avatar, online dot,
 * name, gender-colored age, a wrapping tag list and a follow button. Each view holder gets its own
 * flexbox-managed tag RecyclerView and AiTagListAdapter when it is created. Binding only swaps
 * that nested adapter's items, so it is reused across recycled rows. Taps on the follow button go
 * through the base LoadMoreAdapter's child-click mechanism, which is registered in init.
 */
package com.dravorio.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import com.dravorio.mine.http.bean.FollowBean
import com.dravorio.mine.view.FlexboxLayoutManagerCustom
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemFollowingBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.syrolio.home.http.bean.AiTagItem
import crypto.StringDecoder

class FollowListAdapter : LoadMoreAdapter<FollowBean>() {
    init {
        // Registers the follow button id so that bindClickListeners in onCreateViewHolder forwards
        // its clicks through the base adapter.
        addChildClickIds(R.id.tv_is_follow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val binding = ItemFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val flexboxLayoutManager = FlexboxLayoutManagerCustom(parent.context, 1)
        // Row direction with wrapping lets tags continue on a new line when the current line is
        // full.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.rvFollowedTag.layoutManager = flexboxLayoutManager
        // The nested adapter is created once per holder rather than per bind, so onBindViewHolder
        // must cast and reuse it instead of replacing it.
        binding.rvFollowedTag.adapter = AiTagListAdapter(parent.context)
        return FollowViewHolder(binding).also {
            bindClickListeners(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val followedBean = item.followed
        with((holder as FollowViewHolder).binding) {

            FrescoImageHelper.showImage(ivFollow,followedBean.avatar)

            viewOnline.isVisible = followedBean.online

            tvFollowName.text = followedBean.name
            // Any gender value other than 1 falls into the female icon and the pink age color.
            if (followedBean.gender == 1) {
                ivGender.setBackgroundResource(R.mipmap.ic_male)
                tvFollowAge.setTextColor(holder.itemView.context.getColor(R.color.color_5CA9FC))
            } else {
                ivGender.setBackgroundResource(R.mipmap.ic_female)
                tvFollowAge.setTextColor(holder.itemView.context.getColor(R.color.color_EE6AE7))
            }
            tvFollowAge.text = followedBean.age.toString()

            // Tags arrive as one delimited string; split them into tag items
            if (!TextUtils.isEmpty(followedBean.useTag)) {
                // The split uses the delimiter returned by StringDecoder.decode; for example, a
                // string with three delimited parts yields three AiTagItem entries. The else
                // branch clears the nested list so a recycled row never keeps the previous user's
                // tags.
                val dataSet =
                    followedBean.useTag.split(StringDecoder.decode("", ""))
                val list = dataSet.map { AiTagItem().apply { name = it } }.toMutableList()
                val adapter = rvFollowedTag.adapter as AiTagListAdapter
                // The cast to ArrayList relies on the concrete list type that toMutableList
                // returns.
                adapter.setItems(list as ArrayList<AiTagItem>)
            } else {
                (rvFollowedTag.adapter as AiTagListAdapter).clearItems()
            }

            // The selected state is the inverse of isFollowed, so the button is selected only for
            // users not yet followed, and its text switches between the followed and follow
            // strings.
            tvIsFollow.isSelected = !followedBean.isFollowed
            tvIsFollow.text = holder.itemView.context.getText(if (followedBean.isFollowed) R.string.ai_followed else R.string.ai_follow)
        }
    }

    class FollowViewHolder(val binding: ItemFollowingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
