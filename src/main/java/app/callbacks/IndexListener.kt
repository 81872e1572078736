/*
 * Single-method callback that reports a selected position as an index.
 */
package app.callbacks

interface IndexListener { fun onSelected(index: Int) }
