/*
 * Despite its name, what the app's lists and menus call when a user is tapped or reported: opens
 * that user's home page or the report page (through JumpMine), or shows a toast.
 */
package logging

import com.dravorio.mine.JumpMine
import com.dravorio.youicomponet.util.ToastHelper

object LogUtil {
    /** Opens the user's home page. */
    @JvmStatic
    fun log(userId: String) = JumpMine.openUserHome(userId)

    @JvmStatic fun open(userId: String) = log(userId)
    @JvmStatic fun logId(userId: String) = log(userId)
    @JvmStatic fun onUserClick(userId: String) = log(userId)
    @JvmStatic fun onUserClicked(userId: String) = log(userId)
    @JvmStatic fun onUserItemClick(userId: String) = log(userId)
    @JvmStatic fun openProfile(userId: String) = log(userId)
    @JvmStatic fun openUserProfile(userId: String) = log(userId)
    @JvmStatic fun openUserHome(userId: String) = log(userId)
    @JvmStatic fun showUserCard(userId: String) = log(userId)

    /** Opens the current user's own page. */
    @JvmStatic
    fun showDefaultCard() = JumpMine.openUserInfo()

    /** Opens the report page for the target; the type is the report source. */
    @JvmStatic
    fun log(type: Int, targetId: String) = JumpMine.openReport(targetId)

    @JvmStatic fun report(type: Int, targetId: String) = log(type, targetId)
    @JvmStatic fun record(type: Int, targetId: String) = log(type, targetId)
    @JvmStatic fun bOther(type: Int, targetId: String) = log(type, targetId)

    @JvmStatic
    fun toast(message: String) = ToastHelper.showToast(message)
}
