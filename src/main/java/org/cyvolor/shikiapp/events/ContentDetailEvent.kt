package org.cyvolor.shikiapp.events

import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.UserMenu

/**
 * События экранов с подробной информацией.
 * Не `sealed`: обработчики перечисляют только свои события.
 */
interface ContentDetailEvent {
    data object ShowSheet : ContentDetailEvent
    data object ShowComments : ContentDetailEvent
    data object OpenLink : ContentDetailEvent

    /** События аниме и манги. */
    interface Media : ContentDetailEvent {
        data object ShowRelated : Media
        data object ShowSimilar : Media
        data object ShowStats : Media
        data object ShowCharacters : Media
        data object ShowAuthors : Media
        data object ShowLinks : Media
        data object ShowRate : Media
        data object ChangeRate : Media
        data object ShowFansubbers : Media
        data object ShowFandubbers : Media

        /** Показ изображения с номером [index]; без номера скрывает его. */
        data class ShowImage(val index: Int? = null) : Media

        interface Anime : Media {
            data object ShowScreenshots : Anime
            data object ShowVideo : Anime
            data object ToggleFavourite : Anime
        }

        interface Manga : Media {
            data class ToggleFavourite(val kind: Kind) : Manga
        }
    }

    interface Character : ContentDetailEvent {
        data object ShowSeyu : Character
        data object ToggleFavourite : Character
    }

    interface Person : ContentDetailEvent {
        data object ShowWorks : Person
        data class ToggleFavourite(val kind: String) : Person
    }

    interface User : ContentDetailEvent {
        /** Открывает диалог [dialog], повторный вызов или `null` закрывает. */
        data class ToggleDialog(val dialog: UserDialogState?) : User

        /** Открывает раздел профиля [menu], `null` закрывает. */
        data class PickItem(val menu: UserMenu? = null) : User

        /** Добавление в друзья или удаление из друзей. */
        data object ToggleFriend : User
    }
}
