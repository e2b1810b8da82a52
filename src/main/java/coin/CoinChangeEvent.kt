/*
 * Tells the pages that show the coin balance that it changed.
 */
package coin

class CoinChangeEvent
