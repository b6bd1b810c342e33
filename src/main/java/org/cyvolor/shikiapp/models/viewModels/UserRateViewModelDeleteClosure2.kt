/*
 * Deletes a user rate over the network, resets the view model's new-rate state on success, then
 * runs the reload callback whether deletion succeeded or not.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.CoroutineScope
import org.cyvolor.shikiapp.models.states.NewRateState
import org.cyvolor.shikiapp.network.client.Network

internal class UserRateViewModelDeleteClosure2(
    private val rateId: String,
    private val model: UserRateViewModel,
    private val reload: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A non-numeric rateId makes toLong throw, so nothing is deleted and the state isn't
            // reset.
            Network.rates.delete(rateId = rateId.toLong())
            // Reached only when the delete call returns without throwing.
            model._newRate.emit(value = NewRateState())
        } catch (e: Exception) {
            // A failed deletion is ignored; the list is reloaded either way
        } finally {
            reload.invoke()
        }
    }
}
