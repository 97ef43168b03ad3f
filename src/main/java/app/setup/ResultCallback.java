/*
 * Receives an int status code and a response string in one callback.
 */
package app.setup;

public interface ResultCallback {
    void onResult(int statusCode, String response);
}
