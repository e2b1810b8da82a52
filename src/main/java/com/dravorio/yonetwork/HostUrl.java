/*
 * Annotation retained at runtime, so reflection can read its host string. The string defaults to
 * empty.
 */
package com.dravorio.yonetwork;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于设置该类的 host
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HostUrl {
  String host() default "";
}
