package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Stand-in for the Firebase Crashlytics BreadcrumbSource (not served), named only by dead code: bare. */
public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
