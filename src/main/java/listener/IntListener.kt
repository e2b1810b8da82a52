/*
 * Hears one Int value at a time.
 */
package listener

interface IntListener {
    fun onValue(value: Int)
}
