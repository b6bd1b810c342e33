/*
 * Exposes the id getter of BasicContent as a single shared property-reference object that reads id
 * from any given item.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal object CatalogViewModelCreatePagingFlowClosure1x1 : PropertyReference1Impl(
    BasicContent::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    /**
     * The receiver must be a BasicContent; null or any other type makes the cast throw instead of
     * returning a value.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as BasicContent).id
}
