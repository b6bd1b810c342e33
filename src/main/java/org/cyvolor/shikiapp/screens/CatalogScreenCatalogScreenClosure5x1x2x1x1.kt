/*
 * No-argument callback that hands its held coroutine scope and drawer state to toggleDrawer.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CatalogScreenCatalogScreenClosure5x1x2x1x1(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() = toggleDrawer(scope, drawerState)
}
