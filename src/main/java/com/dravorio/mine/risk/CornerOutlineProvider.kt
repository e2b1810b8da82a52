package com.dravorio.mine.risk

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角视图轮廓提供器
 * 用于在视频录制界面绘制圆角效果
 *
 * @property radius 圆角半径
 */
internal class CornerOutlineProvider(private val radius: Int) : ViewOutlineProvider() {

    /**
     * 为指定的视图计算轮廓
     *
     * @param view 要计算轮廓的视图
     * @param outline 用于存储轮廓的 Outline 对象
     */
    override fun getOutline(view: View, outline: Outline) {
        // 使用圆角矩形设置轮廓，范围为视图的全部区域
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
