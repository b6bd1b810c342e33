/*
 * Catalog list layouts; Preferences stores the name and passes COLUMN as the default.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Вид списков каталога.
 */
enum class ListView(@StringRes val title: Int) {
    COLUMN(R.string.preference_list_column),
    GRID(R.string.preference_list_grid)
}
