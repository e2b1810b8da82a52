/*
 * Holds an upload configuration in three optional parts: temporary storage credentials, a naming
 * rule and selection limits. Any part or field may stay null or zero when it is absent from the
 * source data.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep

class OssConfigEntity: IYOKeep {
    class TokenEntity: IYOKeep {
        var accessId: String? = null
        var accessSecret: String? = null
        var bucket: String? = null
        /**
         * expire is kept as text and is never parsed here.
         */
        var expire: String? = null
        var host: String? = null
        var key: String? = null
        var region: String? = null
        var securityToken: String? = null
    }

    class RuleEntity: IYOKeep {
        //名称
        var name: String? = null

        var alias: String? = null

        //是否必传
        var required = 0
    }

    class ConfigEntity: IYOKeep {
        //最小选择
        var minCount = 0

        //最大选择
        var maxCount = 0

        //文件类型
        var fileExts: String? = null

        //单文件最大尺寸
        var singleFileMax = 0

        //总尺寸
        var totalFileMax = 0
    }

    var token: TokenEntity? = null
    var rule: RuleEntity? = null
    var config: ConfigEntity? = null
}
