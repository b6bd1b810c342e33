/*
 * Sort direction with only two values and no display string.
 */
package org.cyvolor.shikiapp.utils.enums

/**
 * Направление сортировки.
 */
enum class OrderDirection {
    ASCENDING, DESCENDING
}
