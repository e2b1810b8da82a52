/*
 * Reuses Poolable objects through a bounded stack: obtain pops the most recently released one and
 * resets it, or calls create when the stack is empty. release pushes back while there is room and
 * drops the object when full. Push and pop share lock; create runs outside it.
 */
package app.events;

public abstract class ObjectPool {

    public final Object lock = new Object();

    public final Poolable[] items;

    public int size;

    public ObjectPool(int capacity) {
        items = newArray(capacity);
    }

    public abstract Poolable create();

    public abstract Poolable[] newArray(int size);

    public final Poolable acquire() {
        synchronized (lock) {
            Poolable instance = null;
            if (size > 0) {
                instance = items[--size];
                // Clears the slot so the array no longer holds an object that has been handed out.
                items[size] = null;
            }
            return instance;
        }
    }

    public final Poolable obtain() {
        Poolable instance = acquire();
        if (instance == null) {
            instance = create();
        } else {
            instance.reset();
        }

        return instance;
    }

    public final void release(Poolable obj) {
        synchronized (lock) {
            final int capacity = items.length;
            if (size < capacity) {
                items[size++] = obj;
            }
        }
    }

}
