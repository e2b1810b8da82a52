/*
 * Stand-in of the app's API server: the routes of log-in and accounts (J2-J4), profiles (J20, J21), settings (J29, J30), feedback and version (J37, J39), uploads, the websocket (J41).
 */
package apiserver;

final class AccountRoutes {
    private AccountRoutes() {}

    static void register(ApiServer api) {
    }
}
