/*
 * An empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.dravorio.mine.dialog;

public abstract class ContactUtils {
}
