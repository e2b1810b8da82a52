/*
 * Shows one integer from the fragment's arguments as black text at size 14, drawn with Compose
 * rather than an inflated layout. useComposeView returns true, and setCustomComposeView fills the
 * given ComposeView with renderText wrapped in CustomComposeTheme. onResume also calls
 * showLoadingDialog(true) each time the fragment resumes.
 */
package com.syrolio.home.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.TextSizeProvider
import crypto.StringDecoder

class HomeTabComposeFragment:YOBaseFragment() {

    companion object {
        @JvmField
        val argumentKey: String = StringDecoder.decode("", "")

    }

    /**
     * 渲染
     */
    @Composable
    fun renderText(){
        StringDecoder.decode("", "")
        // With no arguments Bundle the safe call gives null, and the text reads "null". With the
        // key absent, Bundle.getInt returns 0, and the text reads "0".
        val value = this.arguments?.getInt(argumentKey).toString()
        val font = TextSizeProvider.textSize(14)
        // colorResource and Text are composable calls, so they work only inside a @Composable
        // function such as this one.
        val color = colorResource(id = R.color.color_000000)
        Text(
            text = value,
            modifier = Modifier
                .padding(start = 0.dp)
                .wrapContentHeight()
                .wrapContentWidth(),
            color = color,
            fontSize = font
        )
    }

    override fun onResume() {
        super.onResume()
        showLoadingDialog(true)
    }

    override fun useComposeView(): Boolean {
        return true
    }

    override fun setCustomComposeView(composeView: ComposeView) {
        composeView.setContent {
            CustomComposeTheme {
                renderText()
            }
        }
    }
}
