package org.cyvolor.shikiapp.utils

/** Права доступа, запрашиваемые при авторизации. */
val AUTH_SCOPES = listOf("USER_RATES", "COMMENTS", "TOPICS", "CLUBS", "FRIENDS", "IGNORES", "MESSAGES")

/** Размеры кэша изображений в МБ; первый — по умолчанию. */
val CACHE_LIST = listOf(128, 256, 512, 1024)

/** Показываемые внешние ссылки: вид ссылки GraphQL → название сайта. */
val EXTERNAL_LINK_KINDS = mapOf(
    "official_site" to "Официальный сайт",
    "wikipedia" to "Википедия",
    "anime_news_network" to "Anime News Network",
    "myanimelist" to "MyAnimeList",
    "anime_db" to "AniDB",
    "world_art" to "World Art",
    "kinopoisk" to "Кинопоиск",
    "kage_project" to "Kage Project",
    "twitter" to "Twitter/X",
    "smotret_anime" to "Смотреть аниме",
    "amediateka" to "Амедиатека",
    "crunchyroll" to "Crunchyroll",
    "amazon" to "Amazon",
    "hidive" to "HIDIVE",
    "hulu" to "Hulu",
    "ivi" to "Иви",
    "kinopoisk_hd" to "Кинопоиск HD",
    "wink" to "Wink",
    "netflix" to "Netflix",
    "okko" to "Okko",
    "youtube" to "YouTube",
    "remanga" to "ReManga",
    "mangalib" to "MangaLib",
    "mangaupdates" to "Baka-Updates",
    "readmanga" to "ReadManga",
    "mangadex" to "MangaDex",
    "mangafox" to "MangaFox",
    "mangachan" to "Манга-тян",
    "mangahub" to "MangaHub",
    "novel_tl" to "Novel.tl",
    "ruranobe" to "РуРанобэ",
    "ranobelib" to "RanobeLib",
    "novelupdates" to "Novel Updates"
)

/** Роли людей, которых показывают среди основных авторов. */
val ROLES_RUSSIAN = setOf(
    "Режиссёр", "Автор оригинала", "Сценарий", "Композиция серии", "Автор", "Сюжет", "Рисовка", "Сюжет и рисовка"
)
