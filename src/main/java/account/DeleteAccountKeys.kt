/*
 * Data-store keys of the account-deletion limits the server answered (CancelAccountTipBean): the
 * days left and the deletions still available. The deletion tip reads them back (AccountCancelKeys).
 */
package account

object DeleteAccountKeys {
    const val remainDaysKey = "delete_account_remain_days"
    const val availableTimesKey = "delete_account_available_times"
}
