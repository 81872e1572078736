package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.List;

/** Stand-in for the Firebase Performance CpuGaugeCollector (not served), named only by dead code: bare. */
public final class CpuGaugeCollector {
    public List<CpuMetricReading> cpuMetricReadings;

    public CpuMetricReading syncCollectCpuMetric(Timer referenceTime) {
        return null;
    }
}
