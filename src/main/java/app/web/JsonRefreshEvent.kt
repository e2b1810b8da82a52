/*
 * Posted when a web page tells the app (through the JavaScript bridge) that its data changed; the
 * me tab and the wallet reload the user's figures. json is the page's message.
 */
package app.web

class JsonRefreshEvent(val json: String?)
