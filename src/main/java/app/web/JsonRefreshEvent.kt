/*
 * EventBus message carrying the text a web page sent to refresh the app with, when it is not a JSON
 * object.
 */
package app.web

class JsonRefreshEvent(val json: String?)
