/*
 * Acts as a property reference to the id of BasicContent. get casts its receiver to BasicContent
 * and returns that id.
 */
package org.cyvolor.shikiapp.ui.templates

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal object ContentProfilesFullClosure3x2x1x1x1 : PropertyReference1Impl(
    BasicContent::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun `get`(
        receiver: Any?): Any? {
        return (receiver as BasicContent).id
    }
}
