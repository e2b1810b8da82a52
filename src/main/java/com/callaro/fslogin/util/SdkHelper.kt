/*
 * Runs a one-time SDK setup guarded by a static initialized flag. The first call builds an o_2
 * from a fixed id and the app channel, applies a fixed set of flags and calls the c1 and h1 setup,
 * while later calls return at once.
 */
package com.callaro.fslogin.util

import android.app.Activity

import app.info.AppInfo

import resource.AppContext

import h1.o_2

internal abstract class SdkHelper {
    companion object {
        private var initialized = false
        fun isInitialized(): Boolean {
            return initialized
        }

        fun setInitialized(initialized: Boolean) {
            Companion.initialized = initialized
        }

        // Initialises the SDK only once
        fun init(activity: Activity?) {
            val hasInit = isInitialized()
            val channel = AppInfo.getChannel()
            StringBuilder().append(" haveInit=").append(hasInit).append(",").append(channel)

            if (isInitialized()) {
                return
            }
            var id = "YOUR_APP_ID"
            val assistant = o_2(id, AppInfo.getChannel().toString())
            assistant.H0(0)
            assistant.C0(false)
            assistant.A0(false)
            assistant.D0(false)
            h1.a_2.j(true)
            assistant.B0(true)
            c1.a_2.b().c(AppContext.getContext(), h1.a_2.c())
            // With an activity, the activity-taking h1.a_2.f variant is used; without one,
            // h1.a_2.e gets only the context.
            if (activity != null) {
                h1.a_2.f(AppContext.getContext(), assistant, activity)
            } else {
                h1.a_2.e(AppContext.getContext(), assistant)
            }
            // The flag is set only after every setup step returns, so if a step throws, the flag
            // stays false and a later call retries.
            setInitialized(true)
        }
    }
}
