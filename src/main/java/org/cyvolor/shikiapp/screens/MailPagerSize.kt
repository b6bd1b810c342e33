/*
 * Reports the wrapped list's current element count on each call.
 */
package org.cyvolor.shikiapp.screens

internal class MailPagerSize(
    private val list: List<*>,
) : () -> Int {
    override fun invoke(): Int = list.size
}
