/*
 * Sorts user rates by updatedAt, newest first, by swapping the compareValues arguments, so any
 * null value comes last.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.ui.UserRate

class UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x6 : Comparator<UserRate> {

    override fun compare(a: UserRate, b: UserRate): Int {
        return compareValues(b.updatedAt, a.updatedAt)
    }
}
