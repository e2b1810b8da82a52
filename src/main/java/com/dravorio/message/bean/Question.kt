/*
 * A data class that pairs a question id with its topic text.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

data class Question(var id: String, var topic: String) : IYOKeep
