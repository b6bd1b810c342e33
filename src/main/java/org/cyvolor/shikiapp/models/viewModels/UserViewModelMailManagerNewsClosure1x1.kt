package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.FullMessage

// Ключ страницы новостей: FullMessage::id
internal object UserViewModelMailManagerNewsClosure1x1 : (FullMessage) -> Long {
    override fun invoke(src: FullMessage): Long {
        return src.id
    }
}
