/*
 * Extracts a club member's Long id; one stateless object serves every call.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.UserBasic

internal object ClubViewModelMembersClosure1x1 : Function1<UserBasic, Long> {
    override fun invoke(item: UserBasic): Long {
        return item.id
    }
}
