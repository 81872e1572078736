package app.bounds

interface Bounds<T : Comparable<T>> : ClosedRange<T>
