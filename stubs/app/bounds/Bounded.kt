package app.bounds

/** Stand-in for the unidentified library interface that the dead Bounds.kt extends: it touches no member. */
interface Bounded<T>
