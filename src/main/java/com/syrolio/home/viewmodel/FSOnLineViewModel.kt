/*
 * Holds the paging counters and loading flag for an online list.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel

class FSOnLineViewModel : BaseYOVModel() {
    val pageSize = 20
    var pageIndex = 0
    var firstPage = 1
    var loading = false

}
