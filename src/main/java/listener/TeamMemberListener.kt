package listener

/** Hears changes of team members (registered with TeamChangedObservable). */
interface TeamMemberListener
