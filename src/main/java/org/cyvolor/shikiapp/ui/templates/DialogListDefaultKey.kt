package org.cyvolor.shikiapp.ui.templates

internal object DialogListDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? =
        null
}
