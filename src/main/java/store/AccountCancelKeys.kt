/*
 * The keys the account-deletion tip reads its counts under: the ones SetAccountActivity stored the
 * server's limits under (DeleteAccountKeys).
 */
package store

import account.DeleteAccountKeys

object AccountCancelKeys {
    fun lastCancelKey(): String = DeleteAccountKeys.availableTimesKey

    fun totalCancelKey(): String = DeleteAccountKeys.remainDaysKey
}
