/*
 * Posted when a web page asks the app to refresh; the coin page reloads the balance and products.
 */
package app.refresh

class AppRefreshEvent
