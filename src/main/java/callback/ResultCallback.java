package callback;

/**
 * The answer to a request: whether it succeeded, a message, and the data that came back.
 */
public interface ResultCallback {

    /**
     * In StkResApi this runs on the main thread, and data is null whenever isSucceed is false.
     */
    void onResult(boolean isSucceed, String msg, Object data);
}
