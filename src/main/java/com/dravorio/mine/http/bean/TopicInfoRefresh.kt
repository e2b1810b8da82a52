package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/*
* 刷新推荐：悬浮球自动进行推荐
* */
class TopicInfoRefresh : IYOKeep {

}
