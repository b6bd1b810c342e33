package org.cyvolor.shikiapp.models.states

/**
 * Состояние экрана аниме: видимость разделов и диалогов.
 */
data class AnimeState(
    val showComments: Boolean = false,
    val showRelated: Boolean = false,
    val showSimilar: Boolean = false,
    val showStats: Boolean = false,
    val showCharacters: Boolean = false,
    val showAuthors: Boolean = false,
    val showScreenshots: Boolean = false,
    val screenshot: Int = 0,
    val showScreenshot: Boolean = false,
    val showVideo: Boolean = false,
    val showRate: Boolean = false,
    val showSheet: Boolean = false,
    val showLinks: Boolean = false,
    val showFansubbers: Boolean = false,
    val showFandubbers: Boolean = false
)

/**
 * Состояние экрана манги и ранобэ.
 */
data class MangaState(
    val showComments: Boolean = false,
    val showRelated: Boolean = false,
    val showCharacters: Boolean = false,
    val showAuthors: Boolean = false,
    val showSimilar: Boolean = false,
    val showStats: Boolean = false,
    val showRate: Boolean = false,
    val showSheet: Boolean = false,
    val showLinks: Boolean = false
)

/**
 * Состояние экрана персонажа.
 */
data class CharacterState(
    val showSheet: Boolean = false,
    val showComments: Boolean = false,
    val showRelated: Boolean = false,
    val showSeyu: Boolean = false
)

/**
 * Состояние экрана человека.
 */
data class PersonState(
    val showComments: Boolean = false,
    val showSheet: Boolean = false,
    val showCharacters: Boolean = false,
    val showWorks: Boolean = false
)

/**
 * Состояние экрана новости: комментарии и просмотр изображения с номером [image].
 */
data class NewsDetailState(
    val showComments: Boolean = false,
    val image: Int = 0,
    val showImage: Boolean = false
)
