/*
 * Declares a single no-argument refresh action for implementers to perform.
 */
package adapter

interface Refreshable { fun refresh() }
