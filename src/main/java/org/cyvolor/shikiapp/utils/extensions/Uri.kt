/*
 * Builds a parsed Uri for a shiki.one site path.
 */
package org.cyvolor.shikiapp.utils.extensions

import android.net.Uri

fun String.toFullUri() =
    Uri.parse(if (!contains("https://shiki.one")) "https://shiki.one$this" else this)
