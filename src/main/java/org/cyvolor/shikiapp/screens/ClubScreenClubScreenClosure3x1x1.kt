/*
 * Shows a ResourceText as a short Toast, using the held Context both to resolve the text and to
 * display it.
 */
package org.cyvolor.shikiapp.screens

import android.content.Context
import android.widget.Toast
import org.cyvolor.shikiapp.utils.ResourceText

internal class ClubScreenClubScreenClosure3x1x1(
    private val context: Context
) : suspend (ResourceText) -> Unit {
    override suspend fun invoke(text: ResourceText) {
        Toast.makeText(context, text.asString(context), Toast.LENGTH_SHORT).show()
    }
}
