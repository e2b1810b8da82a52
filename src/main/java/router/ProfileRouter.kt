package router

import com.dravorio.mine.JumpMine

/** Opens the profile of a user or of an AI character. */
object ProfileRouter {
    fun openUserProfile(userId: String) = JumpMine.openUserHome(userId)

    fun openAiProfile(aiId: String) = JumpMine.openUserHome(aiId)
}
