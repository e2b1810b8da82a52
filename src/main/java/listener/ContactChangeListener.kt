package listener

/** Contacts were added, removed, updated or changed (by account). */
interface ContactChangeListener {
    fun onAccountsUpdated(accounts: List<String>)

    fun onAccountsRemoved(accounts: List<String>)

    fun onAccountsAdded(accounts: List<String>)

    fun onAccountsChanged(accounts: List<String>)
}
