package provider

import com.dravorio.yoim.cache.TeamDataCache

/** The IM data caches: on once the IM service started; release() (at log-out) empties them. */
object PcmConverter {
    var enabled = false
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun release() {
        enabled = false
        TeamDataCache.getInstance().reset()
    }
}
