/*
 * Receives either one result object or an error code with a message from an asynchronous call.
 */
package app.core.event.base.listener;

public interface ResultListener {
    void onSuccess(Object result);

    void onError(int code, String msg);
}
