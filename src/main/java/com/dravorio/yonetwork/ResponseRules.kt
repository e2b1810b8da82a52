/*
 * Holds one process-wide mutable list of predicates. Callers add to it through convertYOHttpModelRules and test
 * values with matchesAnyRule.
 */
package com.dravorio.yonetwork

object ResponseRules {

    // 规则列表
    private val rules = ArrayList<(Any?) -> Boolean>()

    fun convertYOHttpModelRules(): ArrayList<(Any?) -> Boolean> {
        return rules
    }

    // 是否匹配任一规则
    fun matchesAnyRule(value: Any?): Boolean {
        var hasMatched = false
        // Every rule runs even after a match, and an empty list yields false.
        rules.forEach { rule ->
            if (rule.invoke(value)) {
                hasMatched = true
            }
        }
        return hasMatched
    }
}
