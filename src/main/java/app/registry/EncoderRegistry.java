/*
 * Keeps encoders in registration order and returns the first whose class is the requested class or
 * a supertype of it, or null when none matches; both methods lock the registry instance.
 */
package app.registry;

import app.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <Z> void add(Class<Z> dataClass, ResourceEncoder<Z> encoder) {
    entries.add(new EncoderEntry<>(dataClass, encoder));
  }

  public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
    int size = entries.size();
    // Earlier registrations win, so an Object encoder added first shadows every later one.
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = entries.get(i);
      if (entry.handles(dataClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<Z> {
    public final Class<Z> dataClass;
    public final ResourceEncoder<Z> encoder;

    public EncoderEntry(Class<Z> dataClass, ResourceEncoder<Z> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
