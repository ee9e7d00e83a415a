/*
 * Gives the gsonannotator AutoJsonAdapter type a local name in app.common.
 */
package app.common

typealias RuntimeTypeMarker = gsonannotator.common.AutoJsonAdapter
