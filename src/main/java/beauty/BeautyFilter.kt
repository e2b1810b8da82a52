/*
 * The face-beautification filter the renderer applies, loaded from its bundle, with the levels
 * set on it (filter name, blur type, intensities) kept by their setter's name for the renderer.
 */
package beauty

import entity.BundleData

class BeautyFilter(val bundle: BundleData) {
    val params = HashMap<String, Any>()

    fun setParam(name: String, value: Any) {
        params[name] = value
    }
}
