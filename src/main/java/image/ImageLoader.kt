/* The image loading facade under the name some callers import: it is imageloader.ImageLoader. */
package image

typealias ImageLoader = imageloader.ImageLoader
