/*
 * Wraps an Android Context as a public property and declares no other members.
 */
package com.dravorio.call.googlespeech

import android.content.Context

class RecognitionHelper(val context: Context)
