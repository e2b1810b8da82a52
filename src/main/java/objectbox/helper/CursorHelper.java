/*
 * Static helpers that return a CacheStore's cursor and the long value its l() call yields.
 */
package objectbox.helper;

import io.objectbox.Cursor;

/**
 * 提供对 {@link CacheStore} 当前游标的静态访问
 */
public abstract class CursorHelper {

    public static Cursor cursorOf(CacheStore store) {
        return store.getCursor();
    }

    public static long lastIdOf(CacheStore store) {
        return cursorOf(store).l();
    }


}
