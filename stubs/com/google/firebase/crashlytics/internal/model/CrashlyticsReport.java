package com.google.firebase.crashlytics.internal.model;

/** Stand-in for a Firebase CrashlyticsReport (not served), named only by dead code: bare. */
public final class CrashlyticsReport {
}
