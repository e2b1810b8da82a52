/*
 * Empty abstract base that declares kotlinx.coroutines.flow.e; subclasses supply its methods.
 */
package com.dravorio.yobasecomponet.util;

public abstract class FlowHolderF implements kotlinx.coroutines.flow.e {}
