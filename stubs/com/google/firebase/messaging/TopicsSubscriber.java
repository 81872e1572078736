package com.google.firebase.messaging;

/** Stand-in for the Firebase messaging TopicsSubscriber (not served), named only by dead code: bare. */
public final class TopicsSubscriber {
    public TopicsStore store;
    public boolean syncScheduledOrRunning;

    public void syncWithDelaySecondsInternal(long delay) {
    }

    /** Its topic store. */
    public static final class TopicsStore {
        public Object getNextTopicOperation() {
            return null;
        }
    }
}
