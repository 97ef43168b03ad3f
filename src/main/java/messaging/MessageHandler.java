package messaging;

import android.os.Handler;
import android.os.Looper;

import callbacks.MessageCallback;

/**
 * Messages run on the thread of the given looper.
 */
public class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
