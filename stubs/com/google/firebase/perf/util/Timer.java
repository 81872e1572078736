package com.google.firebase.perf.util;

/** Stand-in for the Firebase Performance Timer (not served), named only by dead code: bare. */
public final class Timer {
}
