package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel

/**
 * 申诉 ViewModel
 */
class UserBanAppealViewModel : BaseYOVModel()
