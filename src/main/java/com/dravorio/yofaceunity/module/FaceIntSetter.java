package com.dravorio.yofaceunity.module;

/**
 * 设置 int 类型值的接口
 */
public interface FaceIntSetter {

    void setValue(int value);
}
