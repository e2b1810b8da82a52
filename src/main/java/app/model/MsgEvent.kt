/*
 * EventBus message posted before a call or ice-break invite takes the screen, so open message
 * screens can react.
 */
package app.model

class MsgEvent
