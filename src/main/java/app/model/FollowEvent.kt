/*
 * Holds a follow flag and a user id, both private and exposed only through getters.
 */
package app.model

class FollowEvent(
    private var following: Boolean,
    private var followedUserId: String
) {
    fun getFollowedUserId(): String {
        return followedUserId
    }

    fun isFollowing(): Boolean {
        return following
    }
}
