/*
 * Backs a ViewPager2 with fragment instances handed in through setData. Page ids are taken from
 * each fragment's hash code. containsItem returns true only for ids that createFragment has handed
 * out and that the current list still holds. FragmentStateAdapter uses it to decide which kept
 * fragments are still valid.
 */
package com.syrolio.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravorio.youicomponet.fragment.YOBaseFragment

class HomeYOTabContentViewPagerAdapter(act: FragmentActivity) : FragmentStateAdapter(act) {
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val createdIds = HashSet<Long>()
    private val itemIds = arrayListOf<Long>()


    fun setData(list: List<YOBaseFragment>) {
        // Ids are rebuilt before the fragment list is swapped, so notifyDataSetChanged sees ids
        // that match the new list.
        updateItemIds(list)
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    // Item ids come from the fragments' hash codes; created ids are kept only for fragments the new list still holds.
    fun updateItemIds(list: List<YOBaseFragment>) {
        itemIds.clear()
        createdIds.retainAll(list.map { it.hashCode().toLong() }.toSet())

        // With an empty list, both itemIds and createdIds end up empty.
        if (list.isEmpty())
            return

        list.forEach {
            itemIds.add(it.hashCode().toLong())
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return createdIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        // Recording the id here is what makes containsItem true for this page from now on.
        createdIds.add(itemIds[position])
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

}
