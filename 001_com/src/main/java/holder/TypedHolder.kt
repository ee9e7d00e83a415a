/*
 * Empty class implementing Marker; the type parameter T must be non-null.
 */
package holder

import markers.Marker

class TypedHolder<T : Any> : Marker
{
}
