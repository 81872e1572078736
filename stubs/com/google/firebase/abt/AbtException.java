package com.google.firebase.abt;

/** Stand-in for Firebase AbtException (not served). */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
