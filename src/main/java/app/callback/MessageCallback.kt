/*
 * Passed along with a message sent over the IM socket.
 */
package app.callback

interface MessageCallback
