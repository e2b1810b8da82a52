/*
 * Declares an empty abstract class whose subclasses inherit no fields or methods.
 */
package com.dravorio.youicomponet.componet;

public abstract class ComponentBase
{
}
