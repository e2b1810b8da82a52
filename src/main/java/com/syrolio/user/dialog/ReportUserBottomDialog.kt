package com.syrolio.user.dialog

/**
 * The report types that ReportUserYOActivity sends with a report; the profile screen reports a
 * user with [REPORT_TYPE_USER]. (The bottom sheet itself is not part of this source.)
 */
class ReportUserBottomDialog {
    companion object {
        const val REPORT_TYPE_USER = 2
    }
}
