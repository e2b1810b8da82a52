/*
 * Pairs an immutable text with a replaceable unicodeEmj that can be omitted at construction.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

class Emotion (val text: String, var unicodeEmj: String = "") : IYOKeep
