/*
 * Posted once the user has joined an agent with an invite code.
 */
package u6

class InviteJoinedEvent
