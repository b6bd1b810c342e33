/*
 * Sorts user rates by episodesSorting, ascending, using compareValues, so any null value comes
 * first.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.ui.UserRate

class UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x3 : Comparator<UserRate> {

    override fun compare(a: UserRate, b: UserRate): Int {
        return compareValues(a.episodesSorting, b.episodesSorting)
    }
}
