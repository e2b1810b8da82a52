/*
 * Single method that registers a Sticker as the frame observer.
 */
package com.dravorio.yofaceunity.module;

import app.effects.Sticker;

public   interface FaceFrameObservable {

   void setFrameObserver( Sticker  observer);
}
