package listener

/** A session of the list was selected or unselected (in the multi-select mode). */
interface SelectionListener {
    fun onSelectionChanged(id: String, selectedBoolean: Boolean)
}
