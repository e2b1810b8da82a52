/*
 * A ban notice from the server's response: when the ban ends, why, the text to show (banDetail,
 * which the ban dialog reads as banInfo) and, when known, whose account it is.
 */
package ban

class BanInfo {
    var banTime: String? = null
    var banReason: String? = null
    var banDetail: String? = null
    var userId: String? = null

    var banInfo: String?
        get() = banDetail
        set(value) {
            banDetail = value
        }
}
