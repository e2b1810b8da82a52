/*
 * Supplies PoolItem instances and arrays to ObjectPool with capacity maxPoolSize, so obtain always
 * returns a PoolItem.
 */
package app.events;

/**
 * Implementation of the {@link ObjectPool} API backed by a fixed-size array.
 */
public final class PoolImpl extends ObjectPool {

    public PoolImpl(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public PoolItem create() {
        return new PoolItem();
    }

    @Override
    public PoolItem[] newArray(int size) {
        return new PoolItem[size];
    }

}
