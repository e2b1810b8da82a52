/*
 * Handles one kind of incoming IM message; MsgHandlerRegistry maps each message type to one.
 */
package app.chat

abstract class MessageHandler {
    abstract fun send(message: String)
}

/** The messengers extend the handler under this name. */
typealias MessageSender = MessageHandler
