/*
 * Declares an empty final class with no members, state or behavior.
 */
package app.lifecycle;

public final class EmptyPlaceholder {
}
