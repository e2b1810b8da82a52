/*
 * Stand-in of the app's API server: the routes of home lists and search (J5, J36), greetings (J6, J7), quick match (J8), the chat side and gifts (J9-J13), other users and AI characters (J17, J18, J27), moments (J19).
 */
package apiserver;

final class SocialRoutes {
    private SocialRoutes() {}

    static void register(ApiServer api) {
    }
}
