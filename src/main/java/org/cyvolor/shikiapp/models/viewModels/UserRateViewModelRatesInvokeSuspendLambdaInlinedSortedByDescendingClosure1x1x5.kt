/*
 * Sorts user rates by createdAt, newest first, by swapping the compareValues arguments, so any
 * null value comes last.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.ui.UserRate

class UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x5 : Comparator<UserRate> {

    override fun compare(a: UserRate, b: UserRate): Int {
        return compareValues(b.createdAt, a.createdAt)
    }
}
