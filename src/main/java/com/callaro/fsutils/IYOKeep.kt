/*
 * Marker for the app's beans and callbacks that must keep their names (kept from shrinking).
 */
package com.callaro.fsutils

interface IYOKeep
