/*
 * Names three layout directions a divider can follow: vertical, horizontal or grid.
 */
package com.lib.common.util.decoration

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
