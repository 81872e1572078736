package com.google.firebase.messaging;

/** Stand-in for the Firebase messaging GmsRpc (not served), named only by dead code: bare. */
public final class GmsRpc {
}
