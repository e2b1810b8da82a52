/*
 * Abstract holder type with a static accessor whose declared result is a Compose MutableState
 * taken from a given holder.
 */
package com.dravorio.yologinbase.view;

import androidx.compose.runtime.MutableState;

public abstract class ComposeStateHolder {
  public static final MutableState getState(ComposeStateHolder holder) {
    throw null;
  }
}
