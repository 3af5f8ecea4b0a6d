/*
 * Pairs a phantom reference, enqueued on the given queue once its referent is phantom reachable,
 * with a cleanup Runnable.
 */
package app.release;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class CleanupReference<T> extends PhantomReference<T> {
    public final Runnable cleanupAction;

    public CleanupReference(T referent, ReferenceQueue<T> queue, Runnable cleanupAction) {
        super(referent, queue);
        this.cleanupAction = cleanupAction;
    }
}
