/* The say-hi result event under the name some posters use: it is event.SayHiEvent, the type its subscribers take. */
package app.model

typealias SayHiEvent = event.SayHiEvent
