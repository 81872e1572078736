package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

/** Stand-in for the Firebase components LazySet (not served), named only by dead code: bare. */
public final class LazySet {
    public Set<Provider> providers;
    public Set<Object> actualSet;
}
