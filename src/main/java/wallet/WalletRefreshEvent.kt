/*
 * Asks the wallet and coin pages to reload the balance and the products.
 */
package wallet

class WalletRefreshEvent
