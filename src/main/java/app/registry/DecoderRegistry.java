/*
 * Holds decoders in named buckets and answers which ones fit a data and resource class pair.
 * Adding to an unknown bucket creates it and appends its id to bucketOrder. Both lookups walk
 * buckets in that order and entries in insertion order, so registration order and setBucketOrder
 * decide decoder priority. All methods lock the registry instance.
 */
package app.registry;

import app.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
  public final List<String> bucketOrder = new ArrayList<>();

  public final Map<String, List<DecoderEntry<?, ?>>> buckets = new HashMap<>();

  public synchronized <T, R> void add(
      String bucketId, ResourceDecoder<T, R> factory, Class<T> dataClass, Class<R> resourceClass) {
    List<DecoderEntry<?, ?>> bucket = getBucket(bucketId);
    bucket.add(new DecoderEntry<>(dataClass, resourceClass, factory));
  }

  public final synchronized List<DecoderEntry<?, ?>> getBucket(String bucketId) {
    // A linear search, so each id is appended only the first time it is seen.
    if (!bucketOrder.contains(bucketId)) {
      bucketOrder.add(bucketId);
    }
    List<DecoderEntry<?, ?>> bucket = buckets.get(bucketId);
    if (bucket == null) {
      bucket = new ArrayList<>();
      buckets.put(bucketId, bucket);
    }
    return bucket;
  }

  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String bucketId : bucketOrder) {
      List<DecoderEntry<?, ?>> bucket = buckets.get(bucketId);
      // An id placed only by setBucketOrder has no bucket until something is added to it, so it is
      // skipped.
      if (bucket == null) {
        continue;
      }

      for (DecoderEntry<?, ?> entry : bucket) {
        if (entry.handles(dataClass, resourceClass)) {
          result.add((ResourceDecoder<T, R>) entry.factory);
        }
      }
    }

    return result;
  }


  public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String bucketId : bucketOrder) {
      List<DecoderEntry<?, ?>> bucket = buckets.get(bucketId);
      if (bucket == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry : bucket) {
        // The contains check keeps each resource class once even when several entries produce it.
        if (entry.handles(dataClass, resourceClass) && !result.contains((Class<R>) entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return result;
  }

  /**
   * Puts the given ids first, then appends the previous ids it left out in their old order: [a, b,
   * c] with [c, x] gives [c, x, a, b].
   */
  public synchronized void setBucketOrder(List<String> bucketOrder) {
    List<String> previousBucketOrder = new ArrayList<>(this.bucketOrder);
    this.bucketOrder.clear();
    for (String bucket : bucketOrder) {
      this.bucketOrder.add(bucket);
    }
    for (String previousBucket : previousBucketOrder) {
      if (!bucketOrder.contains(previousBucket)) {
        this.bucketOrder.add(previousBucket);
      }
    }
  }

  public static class DecoderEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> factory;

    public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> factory) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.factory = factory;
    }

    /**
     * True when the entry accepts a supertype of the requested data and yields a subtype of the
     * requested resource, so an (InputStream, Bitmap) entry matches a request for
     * (FileInputStream, Object).
     */
    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
