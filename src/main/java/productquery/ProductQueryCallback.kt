/*
 * Answer of IPaymentYOProvider.loadProducts: whether the store query succeeded, and the product
 * details it found (null when none).
 */
package productquery

typealias ProductQueryCallback = (querySuccess: Boolean, resultSkuList: List<Any>?) -> Unit
