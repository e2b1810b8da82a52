/*
 * Models a content check response: a top-level code, message, request ids, risk level and risk
 * labels. It also nests auxiliary info, a full label list with probabilities, and per-content
 * results, each with its own code and message. The nested risk detail classes declare no fields,
 * so they have nowhere to hold detail data.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep

class MsgYOCheckResult : IYOKeep {

    var code = 0
    var message:String? = null
    var auxInfo: AuxInfoBean? = null
    var btId: String? = null
    var requestId: String? = null
    var riskDescription: String? = null
    var riskLevel: String? = null
    var riskDetail: RiskDetailBean? = null
    var riskLabel1: String? = null
    var riskLabel2: String? = null
    var riskLabel3: String? = null
    var allLabels: List<AllLabelsBean>? = null
    var contents: List<RespContent>? = null

    class AuxInfoBean : IYOKeep {

        var filteredText: String? = null
        var contactResult: String? = null
    }

    class RiskDetailBean : IYOKeep

    class AllLabelsBean : IYOKeep {

        var riskLabel1: String? = null
        var riskLabel2: String? = null
        var riskLabel3: String? = null
        var riskDetail: RiskDetailBeanX? = null
        var riskDescription: String? = null
        var probability: Double? = 0.0

        class RiskDetailBeanX : IYOKeep
    }

    class RespContent : IYOKeep {

        var code = 0
        var message:String? = null
        var requestId:String? = null
        var Result:String? = null
    }
}
