package org.cyvolor.shikiapp.screens

object UserRatesNullKey: (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
