/*
 * Property reference to UserBasic.id, whose getter returns a long; get casts the receiver, so any
 * other type throws ClassCastException.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlin.jvm.internal.PropertyReference1Impl
import org.cyvolor.shikiapp.models.data.UserBasic

internal object UserViewModelFriendsClosure1x1 :
    PropertyReference1Impl(UserBasic::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserBasic).id
}
