/*
 * Sorts video kind strings into four display groups; each listed kind appears in only one group,
 * and opening and ending clips share OPENINGS.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Группа видео по видам GraphQL [kinds].
 */
enum class VideoKind(@StringRes val title: Int, val kinds: List<String>) {
    TRAILERS(R.string.text_video_trailers, listOf("pv", "character_trailer", "cm", "episode_preview")),
    OPENINGS(R.string.text_video_openings, listOf("op", "ed", "op_ed_clip")),
    CLIPS(R.string.text_video_clips, listOf("clip")),
    OTHER(R.string.text_video_other, listOf("other"))
}
