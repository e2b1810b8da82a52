/*
 * Handles a tap on the agreement text. The tapped character offset is tested against the
 * user-agreement span first, then the privacy-policy span. The first string annotation in the
 * matching span, tagged with that span's tag, supplies the URL, which is opened in the web view
 * route through ARouter.
 */
package com.dravorio.yologinbase.activity

import com.alibaba.android.arouter.launcher.ARouter
import androidx.compose.ui.text.AnnotatedString
import com.dravorio.yobasecomponet.webview.YOWebKitParam

/**
 * YOLoginSelectActivity.privacyPolicyAndUserAgreement 中的文本点击处理
 */
class PrivacyPolicyClickHandler(
    private val agreeStart: Int,
    private val agreeEnd: Int,
    private val articleText: AnnotatedString,
    private val userAgreement: String,
    private val priveStart: Int,
    private val priveEnd: Int,
    private val privacyPolicy: String,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // agreeEnd is used as a length. For example, start 10 with 5 accepts offsets 10 to 15
        // inclusive. A negative start skips this span.
        if (agreeStart >= 0
            && agreeStart <= offset
            && offset <= agreeStart + agreeEnd
        ) {
            articleText
                .getStringAnnotations(tag = userAgreement, start = agreeStart, end = agreeEnd + agreeStart)
                .firstOrNull()?.let {
                    ARouter.getInstance()
                        .build("/fswebview/index")
                        .withSerializable(
                            "WEBKIT_PARAMS",
                            YOWebKitParam(
                                url = it.item,
                                isShowNativeTitleLayout = true,
                                isShowNativeTitleContent = true,
                            ),
                        ).navigation()
                }
        } else if (priveStart >= 0
            && priveStart <= offset
            && offset <= priveStart + priveEnd
        ) {
            // This is the same lookup for the privacy span. It is reached only when the tap missed
            // the agreement span.
            articleText
                .getStringAnnotations(tag = privacyPolicy, start = priveStart, end = priveEnd + priveStart)
                .firstOrNull()?.let {
                    ARouter.getInstance()
                        .build("/fswebview/index")
                        .withSerializable(
                            "WEBKIT_PARAMS",
                            YOWebKitParam(
                                url = it.item,
                                isShowNativeTitleLayout = true,
                                isShowNativeTitleContent = true,
                            ),
                        ).navigation()
                }
        }
    }
}
