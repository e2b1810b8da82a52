/*
 * Asks the voice call server for lip-sync data with the reply, by model name.
 */
package voiceparams

data class LipSyncOption(val model: String)
