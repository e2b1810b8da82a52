package listener

/** The message list reached its bottom: load newer messages. */
interface FootLoadMoreListener {
    fun loadNewer()

    fun onLoadMore() = loadNewer()
}
