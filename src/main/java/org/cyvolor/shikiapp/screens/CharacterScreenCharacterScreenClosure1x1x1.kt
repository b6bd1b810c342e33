package org.cyvolor.shikiapp.screens

import android.content.Context
import androidx.compose.runtime.State
import org.cyvolor.shikiapp.models.ui.Character
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.extensions.openLinkInBrowser

internal class CharacterScreenCharacterScreenClosure1x1x1(
    private val context: Context,
    private val responseState: State<Response<Character, Throwable>>
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Only reached once the character has loaded, so the response is a success
        context.openLinkInBrowser((responseState.value as Response.Success<Character>).data.url)
    }
}
