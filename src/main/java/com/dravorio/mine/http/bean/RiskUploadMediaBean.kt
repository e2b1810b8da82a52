package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

//上传图片和视频结果
class RiskUploadMediaBean:IYOKeep {
    var path:String?=null;//本地路径
    var cover:String?=null;//本地封面
    var ossPath:String?=null;//oss上的地址
    var ossCover:String?=null;//oss上封面
    var isVideo:Boolean = false;//是否是视频
    var success=false;//是否上传成功
}
