/*
 * Bounds is a generic marker that adds nothing to Bounded<T>.
 */
package app.bounds

interface Bounds<T> : Bounded<T>
