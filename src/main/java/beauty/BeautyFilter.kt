/*
 * The face-beautification filter the renderer applies, loaded from its bundle.
 */
package beauty

import entity.BundleData

class BeautyFilter(val bundle: BundleData)
