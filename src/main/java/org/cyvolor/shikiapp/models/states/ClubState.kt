package org.cyvolor.shikiapp.models.states

import org.cyvolor.shikiapp.utils.enums.ClubMenu

/**
 * Состояние экрана клуба: открытый раздел [menu], полное изображение [image], членство.
 */
data class ClubState(
    val menu: ClubMenu? = null,
    val showClubs: Boolean = false,
    val showComments: Boolean = false,
    val showFullImage: Boolean = false,
    val showBottomSheet: Boolean = false,
    val isMember: Boolean = false,
    val image: String? = null
)

/** Открыт список участников. */
val ClubState.showMembers: Boolean
    get() = menu == ClubMenu.MEMBERS

/** Открыт список контента клуба. */
val ClubState.showContent: Boolean
    get() = menu == ClubMenu.ANIME || menu == ClubMenu.MANGA || menu == ClubMenu.RANOBE || menu == ClubMenu.CHARACTERS

/** Открыты изображения клуба. */
val ClubState.showImages: Boolean
    get() = menu == ClubMenu.IMAGES
