/*
 * Maps a News item to its Long id through a singleton function object.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.News

internal object NewsScreenNewsScreenClosure2x3x1x1 : (News) -> Long {
    override fun invoke(news: News): Long {
        return news.id
    }
}
