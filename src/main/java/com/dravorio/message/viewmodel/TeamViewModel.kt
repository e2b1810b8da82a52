/*
 * An open view model that adds nothing to BaseYOVModel, so subclasses can extend it.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel

open class TeamViewModel : BaseYOVModel()
