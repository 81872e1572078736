package com.google.firebase.crashlytics.internal.common;

/** Stand-in for the Firebase Crashlytics SessionReportingCoordinator (not served), named only by dead code: bare. */
public final class SessionReportingCoordinator {
}
