/*
 * Mutable holder for the target a moment notice refers to; text and objects default to null, flags
 * to false.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

/*关联目标*/
class AssocEntity:IYOKeep{
    var content:String?=null
    var id:Long = 0
    var ext: ExtData?=null
    var userId: String? = null
    var images:String?=null
    var videos: Video? = null
    var open:Boolean = false
    var isFirstChat:Boolean = false
}
