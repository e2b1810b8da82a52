/*
 * Lets callers set an effect intensity and register a MakeupItem as the event callback.
 */
package com.dravorio.yofaceunity.module;

import app.effects.MakeupItem;

public interface FaceEffectController {
  public void setIntensity(float v);

    public void setEventCallback(MakeupItem makeupItem);
}
