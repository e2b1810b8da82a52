/*
 * Value holder whose generated equals and hashCode compare all three fields.
 */
package app.effects

data class UnityFilter2FU(var name: String, var iconId: Int, var description: Int)
