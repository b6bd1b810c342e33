/*
 * Singleton String function returning its input lowercased using Kotlin's locale-independent
 * lowercase().
 */
package org.cyvolor.shikiapp.screens

internal object ProfileScreenLoginScreenUriClosure1x1x1x1 : (String) -> String {
    override fun invoke(text: String): String = text.lowercase()
}
