/*
 * Exposes Comment's id as a shared, single-argument property reference object.
 */
package org.cyvolor.shikiapp.ui.templates

import kotlin.jvm.internal.PropertyReference1Impl
import org.cyvolor.shikiapp.models.ui.Comment

internal object CommentCommentsClosure3x2x1x1x1x1 : PropertyReference1Impl(Comment::class.java, "id", "getId()J", 0) {
    /**
     * The cast throws for any receiver that is not a non-null Comment.
     */
    override fun get(receiver: Any?): Any? = (receiver as Comment).id
}
