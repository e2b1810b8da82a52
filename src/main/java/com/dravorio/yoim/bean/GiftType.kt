package com.dravorio.yoim.bean

/**
 * Description: 展示tab的种类
 */
enum class GiftType {
    /**
     * 背包礼物
     */
    BACKPACK,

    /**
     * 普通礼物
     */
    NORMAL,

    /**
     * 心愿单类型
     */
    INTERESTS
}
