/*
 * Mutable sticker entry; the copy constructor duplicates each field, so the copy can be edited
 * independently.
 */
package app.effects

class Sticker(
    var id: Int,
    var filePath: String,
    var description: String,
) {

    /**
     * Copy constructor
     */
    constructor(sticker: Sticker) : this(sticker.id,
        sticker.filePath,
        sticker.description)
}
