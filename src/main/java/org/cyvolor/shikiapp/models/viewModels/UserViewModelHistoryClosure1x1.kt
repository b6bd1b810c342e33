/*
 * Property reference to History.id, whose getter returns a String; get casts the receiver to
 * History and returns its id.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlin.jvm.internal.PropertyReference1Impl
import org.cyvolor.shikiapp.models.ui.History

internal object UserViewModelHistoryClosure1x1 :
    PropertyReference1Impl(History::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as History).id
}
