/*
 * Lists the metadata categories as lower-camel-case constants; the declaration order sets each
 * ordinal, so inserting an entry shifts the ordinals of the ones after it.
 */
package com.dravorio.yologinbase.http

enum class MetasParams {
    language,           //语言列表
    maritalStatus,      //婚姻状态
    verifyStatus,       //审核状态
    gender,             //性别
    country,            //国家列表
    feedBackType,       //反馈类型
    currency,           //货币类型
    phoneArea,          //国码列表
    education,          //学历列表
    industry,           //行业状态
    yearIncome,         //年收入列表
    findTag,            //找他
    job                 //职业
}
