package listener

/** Handles taps on the items of the message list. */
interface ItemClickListener
