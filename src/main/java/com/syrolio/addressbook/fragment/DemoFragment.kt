/*
 * Fragment that opts into Compose rendering and fills the supplied ComposeView with CustomText
 * wrapped in CustomComposeTheme, which shows one decoded string as text.
 */
package com.syrolio.addressbook.fragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dravorio.youicomponet.fragment.YOBaseFragment
import crypto.StringDecoder

class DemoFragment:  YOBaseFragment() {

	override fun setCustomComposeView(composeView: ComposeView) {
		composeView.setContent {
			CustomComposeTheme {
				CustomText()
			}
		}

	}



	override fun useComposeView(): Boolean {
		return true
	}

	@Composable
	fun CustomText(){
		StringDecoder.decode("", "")
		Text(StringDecoder.decode("", ""))
	}
}
