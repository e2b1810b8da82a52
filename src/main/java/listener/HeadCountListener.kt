/*
 * Tells a grid's spacing decoration where the banner row sits: how many data items come before it
 * and how many banner cells it takes (0 when there is no banner).
 */
package listener

interface HeadCountListener {
    fun getDataCount(): Int

    fun getBannerCount(): Int

    fun headCount(): Int = getBannerCount()

    fun headPosition(): Int = getDataCount()
}
