package org.cyvolor.shikiapp.screens

object DialogNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
