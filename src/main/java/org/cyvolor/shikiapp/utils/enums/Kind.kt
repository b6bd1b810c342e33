/*
 * Each title kind carries its display string and the LinkedType it belongs to, so one kind name
 * decides both its label and which content group it falls into.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Тип аниме или манги (значения GraphQL в верхнем регистре).
 */
enum class Kind(@StringRes val title: Int, val linkedType: LinkedType) {
    TV(R.string.text_kind_tv, LinkedType.ANIME),
    MOVIE(R.string.text_kind_movie, LinkedType.ANIME),
    OVA(R.string.text_kind_ova, LinkedType.ANIME),
    ONA(R.string.text_kind_ona, LinkedType.ANIME),
    SPECIAL(R.string.text_kind_special, LinkedType.ANIME),
    TV_SPECIAL(R.string.text_kind_tv_special, LinkedType.ANIME),
    MUSIC(R.string.text_kind_music, LinkedType.ANIME),
    PV(R.string.text_kind_pv, LinkedType.ANIME),
    CM(R.string.text_kind_cm, LinkedType.ANIME),
    /**
     * ONE_SHOT and DOUJIN come after the ranobe kinds but still map to MANGA, so grouping must go
     * by linkedType, not by position.
     */
    MANGA(R.string.text_kind_manga, LinkedType.MANGA),
    MANHWA(R.string.text_kind_manhwa, LinkedType.MANGA),
    MANHUA(R.string.text_kind_manhua, LinkedType.MANGA),
    /**
     * Light novels and novels map to RANOBE, which LinkedType.navigateTo still sends to the Manga
     * screen.
     */
    LIGHT_NOVEL(R.string.text_kind_light_novel, LinkedType.RANOBE),
    NOVEL(R.string.text_kind_novel, LinkedType.RANOBE),
    ONE_SHOT(R.string.text_kind_one_shot, LinkedType.MANGA),
    DOUJIN(R.string.text_kind_doujin, LinkedType.MANGA)
}
