/*
 * Shows an 11-digit phone number in groups of 3, 4 and 4 digits ("138 0000 0000") while the
 * field's value keeps the bare digits; the offset mapping moves the cursor over the added spaces.
 */
package com.dravorio.youicomponet.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class TextSpaceVisualTransformation11 : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        text.text.forEachIndexed { i, c ->
            if (i == 3 || i == 7) out.append(' ')
            out.append(c)
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                offset + (if (offset > 3) 1 else 0) + (if (offset > 7) 1 else 0)

            override fun transformedToOriginal(offset: Int): Int =
                (offset - (if (offset > 3) 1 else 0) - (if (offset > 8) 1 else 0)).coerceIn(0, text.length)
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
