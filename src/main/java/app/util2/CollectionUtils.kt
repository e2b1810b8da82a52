/*
 * Combines two collections into one without duplicates, keeping first-seen order, and filters a
 * scope list. Both functions keep no state and can be called in any order.
 */
package app.util2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object CollectionUtils {


    /**
     * Merges [collection] into the [first] collection.
     * If the [collection] is empty, the [first] collection is returned.
     * If the [first] collection is null, the [collection] itself is returned.
     * If the [first] collection is a LinkedHashSet it is extended in place,
     * otherwise a new LinkedHashSet holding both is returned.
     * @param first a collection to merge (optional, can be null)
     * @param collection a collection to merge (not null)
     * @return a merged collection
     */
    fun <T> mergeCollections(first: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty collection leaves first untouched, so a null first with an empty collection
        // yields null.
        if (collection.isEmpty()) {
            return first
        }

        if (first == null) {
            return collection
        }

        // The caller's own set is changed here, so anyone else holding it sees the new items, and
        // the result is that same object.
        if (first is LinkedHashSet) {
            // A LinkedHashSet is extended in place
            first.addAll(collection)
            return first
        }

        // Example: first listOf(1, 2) and collection setOf(2, 3) give a new set iterating 1, 2, 3,
        // with the duplicate 2 kept once.
        val new = LinkedHashSet(first)
        new.addAll(collection)
        return new
    }

    /**
     * Collects the scopes that are neither null nor [MemberScope.a_2.b].
     */
    fun withoutEmptyScopes(typeScopes: Iterable<MemberScope?>): kotlin.reflect.jvm.internal.impl.utils.e<MemberScope?> {
        val list = kotlin.reflect.jvm.internal.impl.utils.e<MemberScope?>()
        for (memberScope in typeScopes) {
            // Identity comparison drops only that exact instance; other scopes equal to it are
            // kept.
            if (memberScope != null && memberScope !== MemberScope.a_2.b) {
                list.add(memberScope)
            }
        }
        return list
    }
}
