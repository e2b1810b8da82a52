package com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.View
import navigator.IPagerTitleView

/** A page title that shows nothing (the pages are told apart by the indicator alone). */
class DummyPagerTitleView(context: Context?) : View(context), IPagerTitleView
