/*
 * Acts as a zero-argument callable that yields the CreationExtras for view model creation,
 * deferring to an optional producer before the activity.
 */
package com.syrolio.user.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import util.function.NoArgAction
import kotlin.jvm.internal.Lambda

class DefaultViewModelExtras(
    val extrasProducer: NoArgAction<CreationExtras?>?,
    val viewModelsActivity: ComponentActivity
) : Lambda<CreationExtras>(0), NoArgAction<CreationExtras> {
      // Uses the producer's extras if it yields any, else the activity's default extras.
      public override fun invoke(): CreationExtras {
         val producer = this.extrasProducer
         // A missing producer and a null result both reach the fallback.
         val extras: CreationExtras? = producer?.invoke()
         if (extras != null) {
            return extras
         } else {
            val activity = this.viewModelsActivity
            return activity.defaultViewModelCreationExtras
         }
      }
   }
