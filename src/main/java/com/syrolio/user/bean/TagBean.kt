/*
 * Wraps a single tag text in the table field, empty by default.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep

class TagBean :IYOKeep {
    var table = "" // 标签内容
}
