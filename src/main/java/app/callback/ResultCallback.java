/*
 * Reports one outcome as success or failure, each with a code and message.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess(int code, String message);

    void onFail(int code, String message);
}
