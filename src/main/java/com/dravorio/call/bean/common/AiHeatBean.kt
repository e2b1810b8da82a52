/*
 * Declares an empty class implementing IYOKeep, with no fields or members.
 */
package com.dravorio.call.bean.common

import com.callaro.fsutils.IYOKeep

class AiHeatBean : IYOKeep
