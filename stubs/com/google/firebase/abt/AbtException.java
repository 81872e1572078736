package com.google.firebase.abt;

/** Stand-in for Firebase AbtException (not served), named only by dead code: bare. */
public class AbtException extends Exception {
}
