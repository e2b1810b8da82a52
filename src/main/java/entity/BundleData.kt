/*
 * A renderer resource bundle, named by its path in the app's assets.
 */
package entity

class BundleData(val path: String)
