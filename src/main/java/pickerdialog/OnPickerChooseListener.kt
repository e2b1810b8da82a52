/*
 * Listener a picker dialog accepts for the user's choice; the dialogs here keep none.
 */
package pickerdialog

interface OnPickerChooseListener
