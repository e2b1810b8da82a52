/*
 * Extra keys of the routes into the home screen.
 */
package navigation

object NavigationKeys {
    fun tabIndexKey(): String = "tab_index"
}
