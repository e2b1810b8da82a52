/*
 * EventBus message a web page posts when it asks the app to refresh its recharge page.
 */
package app.refresh

class AppRefreshEvent
