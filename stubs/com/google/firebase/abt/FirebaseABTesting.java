package com.google.firebase.abt;

import java.util.List;

/** Stand-in for Firebase FirebaseABTesting (not served), named only by dead code: bare. */
public final class FirebaseABTesting {
    public void replaceAllExperiments(List experiments) throws AbtException {
    }
}
