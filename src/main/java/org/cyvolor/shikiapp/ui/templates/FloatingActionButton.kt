/*
 * Draws the floating action buttons for a content detail screen, and only when the stored
 * preferences hold a token. If `userRate` is null it shows one favourite button. Otherwise it
 * shows an always-expanded menu. The menu's main button sends `ContentDetailEvent.Media.ShowRate`
 * through `onEvent`, and its small child button toggles the favourite. Each favourite button shows
 * a spinner while `isFavoured` is loading and ignores taps until it is `Success`. `isVisible`
 * animates both layouts in and out from the bottom end.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.animateFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.network.response.AsyncData

@Composable
fun FloatingActionButtonContent(
    userRate: AsyncData<UserRate?>?,
    isFavoured: AsyncData<Boolean>,
    isVisible: Boolean,
    onToggleFavourite: () -> Unit,
    onEvent: (ContentDetailEvent) -> Unit,
) {
    // Without a token nothing is composed, so a signed-out user sees no button at all.
    if (preferences.token != null) {
        // Only a null wrapper selects the plain favourite button. A `Success` holding null data
        // still takes the menu path and shows the bookmark icon.
        if (userRate == null) {
            FloatingActionButton(
                onClick = remember(isFavoured, onToggleFavourite) {
                    {
                        // Taps are dropped unless the favourite state is `Success`, so
                        // `onToggleFavourite` never runs while that state is still loading.
                        if (isFavoured is AsyncData.Success) {
                            onToggleFavourite()
                        }
                    }
                },
                modifier = Modifier.animateFloatingActionButton(
                    visible = isVisible,
                    alignment = Alignment.BottomEnd
                ),
                content = {
                    when (isFavoured) {
                        // While favourite state loads, a 24dp spinner takes the icon's place.
                        AsyncData.Loading -> CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                        )

                        is AsyncData.Success -> VectorIcon(
                            resource = R.drawable.vector_favorite,
                            tint = if (isFavoured.data) Color.Red else LocalContentColor.current,
                        )
                    }

                }
            )
        } else {
            // `expanded` is fixed to true, so the small favourite button is always shown beside
            // the main rating button.
            FloatingActionButtonMenu(
                expanded = true,
                button = {
                    FloatingActionButton(
                        onClick = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowRate) } },
                        content = {
                            when (userRate) {
                                // The rating button still sends `ShowRate` while this spinner is
                                // shown, because its click lambda has no state check.
                                AsyncData.Loading -> {
                                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                                }

                                is AsyncData.Success -> {
                                    // The icon follows the rate data. For example, `Success(null)`
                                    // shows a bookmark, and `Success` holding a `UserRate` shows
                                    // an edit icon.
                                    VectorIcon(
                                        resource = if (userRate.data == null) {
                                            R.drawable.vector_bookmark
                                        } else {
                                            R.drawable.vector_edit
                                        }
                                    )
                                }
                            }
                        }
                    )
                },
                modifier = Modifier
                    .absoluteOffset(16.dp, 16.dp)
                    .animateFloatingActionButton(
                        visible = isVisible,
                        alignment = Alignment.BottomEnd
                    ),
                content = {
                    SmallFloatingActionButton(
                        onClick = remember(isFavoured, onToggleFavourite) {
                            {
                                // This is the same guard as the standalone button, so the menu's
                                // favourite toggle also ignores taps until `isFavoured` is
                                // `Success`.
                                if (isFavoured is AsyncData.Success) {
                                    onToggleFavourite()
                                }
                            }
                        },
                        content = {
                            when (isFavoured) {
                                AsyncData.Loading -> CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                )

                                is AsyncData.Success -> VectorIcon(
                                    resource = R.drawable.vector_favorite,
                                    tint = if (isFavoured.data) {
                                        // A favourited item shows a red heart. Otherwise the icon
                                        // uses the surrounding content colour.
                                        Color.Red
                                    } else {
                                        LocalContentColor.current
                                    },
                                )
                            }

                        }
                    )
                }
            )
        }
    }
}
