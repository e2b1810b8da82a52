package listener

/** The online state of these accounts changed. */
interface OnlineStateListener {
    fun onOnlineStateChanged(accounts: Set<String>?)
}
