/*
 * Converts a data-layer Comment into the ui-package Comment by passing it to mapper, inside a
 * suspend function type.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.Comment
import org.cyvolor.shikiapp.models.ui.mappers.mapper

internal object ClubViewModelCommentsClosure2x1 :
    suspend (Comment) -> org.cyvolor.shikiapp.models.ui.Comment {
    override suspend fun invoke(comment: Comment): org.cyvolor.shikiapp.models.ui.Comment =
        mapper(comment)
}
