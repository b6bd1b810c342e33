/*
 * Opens the loaded anime's page in a browser when invoked as a suspending callback with Unit.
 */
package org.cyvolor.shikiapp.screens

import android.content.Context
import androidx.compose.runtime.State
import org.cyvolor.shikiapp.models.ui.Anime
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.extensions.openLinkInBrowser

class AnimeScreenAnimeScreenClosure1x1x1(
    private val context: Context,
    private val responseState: State<Response<Anime, Throwable>>,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // The state is read when the callback runs, not when it is built; the cast needs a Success
        // response and throws ClassCastException for any other Response.
        val response = responseState.value as Response.Success<Anime>
        context.openLinkInBrowser(response.data.url)
    }
}
