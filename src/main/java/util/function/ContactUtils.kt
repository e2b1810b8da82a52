/*
 * The click callback of the risk-answer dialogs: whether the step succeeded, three values the
 * dialogs leave null, and the id of the clicked view.
 */
package util.function

typealias ContactUtils = (Boolean, Any?, Any?, Any?, Int) -> Unit
