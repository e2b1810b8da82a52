/* Stand-in for Aliyun face capture (com.dtf.face, not served here): its error log, written to the
 * Android log (the real one uploads to Aliyun). */
package com.dtf.face.log;

import android.util.Log;

public final class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable t) {
        Log.w("RecordService", t);
    }
}
