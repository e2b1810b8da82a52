/*
 * Generic callback with two int-returning hooks: one receives a typed result and the other an
 * exception.
 */
package com.dravorio.yonetwork;

public interface RequestCallback2<T> {

  int onRequestBack(T o);

  /**
   * 服务异常
   */
  int onReqException(Exception e);

}
