package com.google.firebase.inject;

/** Stand-in for Firebase inject Provider (not served), named only by dead code: bare. */
public interface Provider {
    Object get();
}
