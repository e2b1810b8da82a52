/*
 * Hands the mars Log facade's lines to an Xlog appender.
 */
package galtara.xlog

import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

class XlogAppender(private val xlog: Xlog) : Log.LogImp {
    override fun log(level: Int, tag: String?, msg: String) = xlog.log(level, tag, msg)

    override fun flush(isSync: Boolean) = xlog.flush(isSync)
}
