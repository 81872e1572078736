package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Stand-in for the Firebase Crashlytics DisabledBreadcrumbSource (not served), named only by dead code: bare. */
public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    }
}
