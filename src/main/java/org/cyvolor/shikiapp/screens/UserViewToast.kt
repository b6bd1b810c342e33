package org.cyvolor.shikiapp.screens

import android.content.Context
import org.cyvolor.shikiapp.utils.extensions.showToast

/**
 * Shows a toast for the given message through [showToast].
 */
internal class UserViewToast(
    private val context: Context,
) : suspend (Int) -> Unit {

    override suspend fun invoke(messageResId: Int) = context.showToast(messageResId)
}
