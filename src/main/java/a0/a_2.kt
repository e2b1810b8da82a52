/*
 * The app's way to ARouter under a second name (c() for the router, a(path) to build a route,
 * g(service) to find a service): the same holder as router.ARouterHolder.
 */
package a0

typealias a_2 = router.ARouterHolder
