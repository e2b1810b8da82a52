package listener

/** The message list reached its top: fetch older messages. */
interface HeadFetchListener {
    fun loadOlder()

    fun onFetch() = loadOlder()
}
