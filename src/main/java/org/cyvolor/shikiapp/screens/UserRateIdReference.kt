/*
 * Property reference to UserRate's id whose get casts the receiver to UserRate, so any other
 * receiver throws ClassCastException.
 */
package org.cyvolor.shikiapp.screens

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.shikiapp.models.ui.UserRate

internal object UserRateIdReference: PropertyReference1Impl(
    UserRate::class.java, "id", "getId()J", 0,
) {
    override fun get(receiver: Any?): Any = (receiver as UserRate).id
}
