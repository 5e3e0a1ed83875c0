package messaging;

import android.os.Handler;
import android.os.Message;

import process.ProcessEntryBuilder;

import util.UrlParamAppender;

/**
 * Handles message work under the builder's lock; other message codes are left for other handlers.
 */
public final class SyncMessageHandler implements Handler.Callback {

    public final ProcessEntryBuilder target;

    public SyncMessageHandler(ProcessEntryBuilder target) {
        this.target = target;
    }

    /**
     * Handles only messages whose what is 0; any other message is left to other handlers.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj is consumed before the lock is taken; only target.entry is read while
            // holding target.lock.
            case 0:
                final Object op = msg.obj;
                UrlParamAppender.consume(op);
                synchronized (target.lock) {
                    UrlParamAppender.consume(target.entry);
                    // The message is reported as handled.
                    return true;
                }
        }
        // Returning false reports every code except 0 as not handled.
        return false;
    }
}
