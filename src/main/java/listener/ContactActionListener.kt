package listener

/** An item of a list was tapped: which item, where, and on which view (its id). */
interface ContactActionListener<in T> {
    fun onItemClick(item: T, position: Int, viewId: Int)
}
