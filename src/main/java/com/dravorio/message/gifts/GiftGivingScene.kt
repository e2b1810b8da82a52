package com.dravorio.message.gifts

import com.dravorio.yoim.bean.GiftsScenes

/** Where a gift is given (a chat, a call, a live room), carried with the gift request. */
class GiftGivingScene(val scene: GiftsScenes)
