/*
 * One-method callback reporting success, a typed result and an integer code.
 */
package callback;

public interface ResultCallback<T> {
    void onResult(boolean success, T result, int code);
}
