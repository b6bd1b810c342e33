package org.cyvolor.shikiapp.screens

import android.content.Context
import androidx.compose.runtime.State
import org.cyvolor.shikiapp.models.ui.Manga
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.extensions.openLinkInBrowser

internal class MangaScreenMangaScreenClosure1x1x1(
    private val context: Context,
    private val responseState: State<Response<Manga, Throwable>>
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Only reached once the manga has loaded, so the response is a success
        context.openLinkInBrowser((responseState.value as Response.Success<Manga>).data.url)
    }
}
