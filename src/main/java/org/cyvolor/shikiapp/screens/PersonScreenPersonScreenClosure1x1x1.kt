/*
 * A suspending callback that takes only Unit and sends the url of the person held in a state to
 * the context's browser helper.
 */
package org.cyvolor.shikiapp.screens

import android.content.Context
import androidx.compose.runtime.State
import org.cyvolor.shikiapp.models.ui.Person
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.extensions.openLinkInBrowser

// Opens the loaded person's page in the browser
internal class PersonScreenPersonScreenClosure1x1x1(
    private val context: Context,
    private val state: State<Response<Person, Throwable>>,
) : suspend (Unit) -> Unit {
    /**
     * The state value is read when the callback runs, not when it is built, so the latest loaded
     * person is used.
     */
    override suspend fun invoke(unit: Unit) {
        // The state must hold a successful response by then, or the cast throws a
        // ClassCastException.
        context.openLinkInBrowser(
            (state.value as Response.Success<Person>).data.url
        )
    }
}
