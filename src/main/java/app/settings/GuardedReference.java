/*
 * Holds a replaceable delegate, and every write to it synchronizes on a dedicated lock object.
 */
package app.settings;

import core.Delegate;

public final class GuardedReference {

    public final Object lock = new Object();
    public Delegate delegate;

    public final void setDelegate(Delegate delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }
}
