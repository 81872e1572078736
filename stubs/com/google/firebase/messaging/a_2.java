package com.google.firebase.messaging;

/** Stand-in for a Firebase messaging internal store (not served), named only by dead code: bare. */
public final class a_2 {
}
