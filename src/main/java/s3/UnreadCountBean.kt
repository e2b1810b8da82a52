/*
 * The answer of user/follow/unreadCount: how many follow notices are unread.
 */
package s3

import com.callaro.fsutils.IYOKeep

class UnreadCountBean : IYOKeep {
    var count: Int = 0
}
