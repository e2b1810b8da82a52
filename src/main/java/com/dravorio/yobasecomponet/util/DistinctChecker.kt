/*
 * Reads a map's "distinct" entry to decide whether an item needs de-duplication; any non-map item
 * counts as false.
 */
package com.dravorio.yobasecomponet.util

object DistinctChecker {



    /**
     * 检查元素是否需要去重
     * @param item 数据项
     * @return true: 需要去重
     */
     fun isDistinct(item: Any?): Boolean {
        // 如果有 distinct 属性，返回它的值
        if (item is Map<*, *>) {
          try {
              if (item.containsKey("distinct")) {
                  val distinct = item["distinct"]
                 // A null or non-Boolean value throws on this cast, and the empty catch turns that
                 // into false.
                 if( distinct as Boolean){
                        return true
                    }
              }
          }catch (e:Exception){

          }
        }


        return false



    }
}
