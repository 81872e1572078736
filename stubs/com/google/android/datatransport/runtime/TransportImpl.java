package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Transport;

/** Stand-in for Firebase transport TransportImpl (not served), named only by dead code: bare. */
public final class TransportImpl<T> implements Transport<T> {
    public TransportContext transportContext;
}
