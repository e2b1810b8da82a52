/*
 * Groups AI tag items into three nullable lists: identity, relation and tag.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class AiTagBean : IYOKeep, Serializable {
    var AI_IDENTITY:ArrayList<AiTagItem>?=null
    var AI_RELATION:ArrayList<AiTagItem>?=null
    var AI_TAG:ArrayList<AiTagItem>?=null
}
