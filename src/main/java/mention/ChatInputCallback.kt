package mention

/** The chat input that an AtWatcher reports a started mention (@) to. */
interface ChatInputCallback
