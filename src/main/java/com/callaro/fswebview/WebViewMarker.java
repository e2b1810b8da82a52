/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.callaro.fswebview;

public interface WebViewMarker {
}
