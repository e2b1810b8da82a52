/*
 * Lets the moment detail page (MomentsDetailFragment2) tell its host about the moment it loaded
 * and about a like or reward done on it.
 */
package momentlistener

import com.syrolio.discover.http.bean.MomentsListEntity

interface MomentClickInvokeListener {

    fun onMomentClick(moment: MomentsListEntity.ListEntity?)

    fun onMomentClickInvoke(moment: MomentsListEntity.ListEntity?) = onMomentClick(moment)

    fun onInvokeClickEvent(event: ClickActionEvent) {}

    /** A like or reward ([type]) on moment [momentId]; [isChecked] is its state afterwards. */
    data class ClickActionEvent(val type: Int, val momentId: Long, val isComment: Boolean, val isChecked: Boolean)

    object EventTypes {
        const val EVENT_LIKE = 1
        const val EVENT_REWARD = 2
    }
}
