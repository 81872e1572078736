package com.google.firebase.perf.v1;

/** Stand-in for the Firebase Performance CpuMetricReading (not served), named only by dead code: bare. */
public final class CpuMetricReading {
}
