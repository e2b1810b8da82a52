/*
 * Stand-in for the R8-renamed panel-switch helper library (not served here): hears a click on a
 * panel's trigger view or the edit text before the helper switches.
 */
package j4

import android.view.View

interface b_2 {
    fun b(view: View?)
}
