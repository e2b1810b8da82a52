/*
 * Maps each detection state to an audit code from -2 to 2.
 */
package com.dravorio.yologinbase.bean

enum class YOIdentityResult(var audit: Int) {
    //检测异常
    AUDIT_EXCEPTION(-2),

    //未检测
    AUDIT_NOT(-1),

    //检测中
    AUDIT_IN_AUDIT(0),

    //检测通过
    AUDIT_PASS(1),

    //检测失败
    AUDIT_FAIL(2);

    /**
     * Each enum constant is a single shared instance, so this value is shared by every holder of
     * that constant.
     */
    @JvmField
    var errorCode = 0 //失败原因编码
}
