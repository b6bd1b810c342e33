/*
 * Toggles a favourite on the server when run as a coroutine: it removes the item if already
 * favoured, otherwise adds it, then asks the view model to reload whatever the outcome.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.CoroutineScope
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.LinkedType

internal class ContentDetailViewModelToggleFavouriteClosure(
    private val favoured: Boolean,
    private val type: LinkedType,
    private val id: Any,
    private val kind: String,
    private val viewModel: ContentDetailViewModel<*, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (favoured) {
                // The enum name is lowercased, then its first letter is capitalised, so a constant
                // named FOO_BAR is sent as "Foo_bar".
                Network.profile.deleteFavourite(
                    type.name.lowercase()
                        .replaceFirstChar { firstChar -> firstChar.uppercaseChar() },
                    id
                )
            } else {
                // Only the add call passes kind.
                Network.profile.addFavourite(
                    type.name.lowercase()
                        .replaceFirstChar { firstChar -> firstChar.uppercaseChar() },
                    id,
                    kind
                )
            }
        } catch (e: Exception) {
            // Failures are ignored; the data is reloaded either way.
        } finally {
            // Runs after success or any caught exception, so the shown state follows the server.
            viewModel.loadData()
        }
    }
}
