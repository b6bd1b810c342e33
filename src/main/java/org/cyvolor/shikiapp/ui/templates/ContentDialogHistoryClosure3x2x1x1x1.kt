/*
 * Stateless singleton function that returns a History's id string.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.History

internal object ContentDialogHistoryClosure3x2x1x1x1 : (History) -> String {
    override fun invoke(history: History): String = history.id
}
