/*
 * Describes UI text that is a literal, a string or plural resource with format arguments, or a
 * concatenation of pieces, and turns it into a String either inside composition or with a Context.
 * Arguments and MultiString parts that are themselves ResourceText are resolved first by the same
 * overload, so nested text resolves depth first.
 */
package org.cyvolor.shikiapp.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

sealed interface ResourceText {
    data class StaticString(val value: String) : ResourceText
    /**
     * Parts are joined with no separator, and parts that are not ResourceText go through toString:
     * for example [StaticString("Ep "), 3] gives "Ep 3".
     */
    data class MultiString(val value: List<Any>) : ResourceText
    class StringResource(val resourceId: Int, vararg val args: Any) : ResourceText
    /**
     * count only picks the plural form; the args fill the placeholders, so a text that shows the
     * number needs count repeated in args.
     */
    class PluralStringResource(val resourceId: Int, val count: Int, vararg val args: Any) :
        ResourceText

    @Composable
    fun asString(): String {
        return when (this) {
            is StaticString -> value

            is StringResource ->
                stringResource(
                    resourceId,
                    *args.map {
                        if (it is ResourceText) it.asString() else it
                    }.toTypedArray()
                )

            is PluralStringResource ->
                pluralStringResource(
                    resourceId,
                    count,
                    *args.map {
                        if (it is ResourceText) it.asString() else it
                    }.toTypedArray()
                )
            is MultiString -> this.value.map { if (it is ResourceText) it.asString() else it }.joinToString("")
        }
    }

    /**
     * Same resolution as the composable overload, but it reads through Context resources, so it
     * works outside composition; nested parts also use this overload.
     */
    fun asString(context: Context): String {
        return when (this) {
            is StaticString -> value
            is StringResource -> context.getString(
                resourceId,
                *args.map {
                    if (it is ResourceText) it.asString(context) else it
                }.toTypedArray()
            )

            is PluralStringResource ->
                context.resources.getQuantityString(
                    resourceId,
                    count,
                    *args.map {
                        if (it is ResourceText) it.asString(context) else it
                    }.toTypedArray()
                )

            is MultiString -> this.value.map { if (it is ResourceText) it.asString(context) else it }.joinToString("")
        }
    }
}
