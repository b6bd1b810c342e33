/*
 * Acts as a property reference to Related.id. get casts its receiver to Related and returns that
 * id.
 */
package org.cyvolor.shikiapp.ui.templates

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.shikiapp.models.ui.Related

internal object ContentRelatedClosure1x2x1x1 : PropertyReference1Impl(
    Related::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun `get`(
        receiver: Any?): Any? {
        return (receiver as Related).id
    }
}
