package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Stand-in for the Firebase Crashlytics BreadcrumbHandler (not served), named only by dead code: bare. */
public final class BreadcrumbHandler {
}
