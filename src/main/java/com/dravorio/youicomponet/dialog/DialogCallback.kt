/*
 * What YOBaseDialogFragment.onDismissed may hand back to be told of the dismissal (the base hands
 * back none).
 */
package com.dravorio.youicomponet.dialog

interface DialogCallback
