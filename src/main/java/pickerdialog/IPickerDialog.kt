/*
 * A dialog that hosts a wheel picker: built around the picker's view once, then shown.
 */
package pickerdialog

import com.dravorio.yopickerview.picker.BaseYOPicker

interface IPickerDialog {
    fun createDialog(picker: BaseYOPicker)

    fun showDialog()
}
