/*
 * One item of a wheel picker: the text it shows, the value it stands for, and the items of the
 * next wheel under it (cities of a province, ...).
 */
package picker

interface PickerOption {
    fun getCharSequence(): CharSequence?

    fun getSubs(): List<PickerOption>?

    fun getValue(): String?
}
