package click

/** What a tap on a newly active contact leads to. */
interface ClickTarget
