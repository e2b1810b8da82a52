/*
 * Mutable makeup entry; the copy constructor duplicates every field, so editing the copy leaves
 * the source unchanged.
 */
package app.effects

class MakeupItem(
    var id: Int,
    var name: String,
    var filePath: String,
    var enabled: Boolean,
) {

    /**
     * Copy constructor
     */
    constructor(a1Makeup: MakeupItem) : this(a1Makeup.id,
        a1Makeup.name,
        a1Makeup.filePath,
        a1Makeup.enabled)
}
