package listener

import com.dravorio.mine.http.bean.AiInfoDetailBean

/** An AI character's avatar in the session list header was tapped. */
interface AvatarClickListener {
    fun onAiItemClick(aiItem: AiInfoDetailBean, position: Int)

    fun onAvatarClick(aiItem: AiInfoDetailBean, viewId: Int) = onAiItemClick(aiItem, viewId)
}
