package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.List;

/** Stand-in for the Firebase Crashlytics AnalyticsDeferredProxy (not served), named only by dead code: bare. */
public final class AnalyticsDeferredProxy {
    public AnalyticsEventLogger analyticsEventLogger;
    public BreadcrumbSource breadcrumbSource;
    public List<BreadcrumbHandler> breadcrumbHandlerList;
}
