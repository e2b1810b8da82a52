/*
 * Tells the pages that show the user's profile or balance that it changed.
 */
package userinfo

class UserInfoEvent
