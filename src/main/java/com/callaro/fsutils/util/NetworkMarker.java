/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.callaro.fsutils.util;

public interface NetworkMarker {
}
