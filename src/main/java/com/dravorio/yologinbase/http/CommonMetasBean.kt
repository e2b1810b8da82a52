/*
 * Holds lists of option items, one non-null list per category, all required at construction
 * because no field has a default.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

/**
 * Phone area codes use their own item type, while every other category shares one item type.
 */
data class CommonMetasBean(
    val phoneArea: List<MetasItemBeanAreaCode>,
    val country: List<MetasItemBean>,
    val maritalStatus: List<MetasItemBean>,
    val language: List<MetasItemBean>,
    val languageName: List<MetasItemBean>,
    val verifyStatus: List<MetasItemBean>,
    val gender: List<MetasItemBean>,
    val feedBackType: List<MetasItemBean>,
    val currency: List<MetasItemBean>,
    val linkType: List<MetasItemBean>,
    val rechargeDiscount: List<MetasItemBean>,
    val findTag: List<MetasItemBean>,
    val education: List<MetasItemBean>,
    val industry: List<MetasItemBean>,
    val yearIncome: List<MetasItemBean>,
    val job: List<MetasItemBean>
):IYOKeep
