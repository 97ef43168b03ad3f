/*
 * Android Handler bound to a caller-supplied Looper, optionally with a Callback that sees each
 * message first.
 */
package messaging;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
