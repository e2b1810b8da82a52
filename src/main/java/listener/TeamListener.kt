package listener

/** Hears changes of teams (registered with TeamChangedObservable). */
interface TeamListener
