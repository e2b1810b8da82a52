/*
 * Marks objects ObjectPool can recycle; obtain calls reset before reuse.
 */
package app.events;

public interface Poolable {

	/**
	 * Clear all data.
	 */
	void reset();

}
