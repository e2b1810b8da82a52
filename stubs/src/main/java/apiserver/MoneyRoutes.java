/*
 * Stand-in of the app's API server: the routes of calls (J14, J15), money (J22-J26, J34), verification (J28), rewards and red packets (J32, J33, J35).
 */
package apiserver;

final class MoneyRoutes {
    private MoneyRoutes() {}

    static void register(ApiServer api) {
    }
}
