/*
 * Caches the LoadPath found for each data, resource and transcode class triple, guarding the map
 * with its own monitor. A lookup borrows one spare MultiClassKey from reusableKey, fills it in,
 * reads the map and hands the key back, so repeated lookups need no new key; put always stores a
 * fresh key, so keys held by the map are never refilled.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.transcode.ListPool;
import app.util.MultiClassKey;

public class LoadPathCache {
  /**
   * Stored in place of a null path, so a triple already resolved to nothing returns this instead
   * of null; isEmptyLoadPath tells it apart.
   */
  public static final LoadPath EMPTY_LOAD_PATH =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new ListPool(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath> cache = new ArrayMap<>();

  public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  public LoadPath get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    LoadPath result;
    synchronized (cache) {
      result = cache.get(key);
    }
    reusableKey.set(key);
    return result;
  }

  public final MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // getAndSet(null) takes the spare key away, so two threads never fill the same key object at
    // once; a second caller simply allocates.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public boolean isEmptyLoadPath(LoadPath path) {
    return EMPTY_LOAD_PATH.equals(path);
  }

  public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath path) {
    synchronized (cache) {
      cache.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_LOAD_PATH : path);
    }
  }
}
