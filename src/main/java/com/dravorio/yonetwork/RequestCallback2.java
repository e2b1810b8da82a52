package com.dravorio.yonetwork;

public interface RequestCallback2 {

  int onRequestBack(Object o);

  /**
   * 服务异常
   */
  int onReqException(Exception e);

}
