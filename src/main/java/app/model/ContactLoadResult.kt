package app.model

/**
 * One load of the session list: whether it was the first page, whether it worked, whether no more
 * pages follow, and the sessions it got.
 */
class ContactLoadResult(
    val firstLoad: Boolean,
    val success: Boolean,
    val isEnd: Boolean = true,
    val data: List<Any> = emptyList()
)
