package org.cyvolor.shikiapp.screens

object UserRateListNullKey: (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
