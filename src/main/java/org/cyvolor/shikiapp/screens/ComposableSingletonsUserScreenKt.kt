/*
 * Holds fixed composable lambdas for the user screen: icon and text contents for slots, a divider
 * and a centered loading row for lazy list items, and an image placeholder. Each value is created
 * once when the object initializes, so callers can pass the same lambda instance on every
 * recomposition. The receiver types (LazyItemScope, BoxScope, RowScope, SubcomposeAsyncImageScope)
 * restrict each lambda to a slot that provides that scope. Only the image lambda reads state.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.ui.templates.VectorIcon

// Shared composable lambdas used by the user screen.
object ComposableSingletonsUserScreenKt {
    /**
     * Emits nothing, so whatever slot it is passed to stays empty.
     */
    internal val lambda1310675111: @Composable () -> Unit = {
    }

    internal val lambdaNeg760155038: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_exit_app)
    }

    /**
     * LazyItemScope receiver lets this be used as the content of a lazy list item.
     */
    internal val lambda1942058699: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }

    /**
     * Same icon as lambdaNeg1586758643, but with a BoxScope receiver so it fits Box-scoped slots
     * instead of plain ones.
     */
    internal val lambdaNeg22185206: @Composable BoxScope.() -> Unit = {
        VectorIcon(R.drawable.vector_mail)
    }

    internal val lambda1478652219: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_settings)
    }

    internal val lambdaNeg1586758643: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_mail)
    }

    internal val lambda41115076: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.text_mail),
        )
    }

    internal val lambdaNeg1166201386: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_trash)
    }

    internal val lambdaNeg1523612993: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_check)
    }

    /**
     * Draws the same icon as lambdaNeg1166201386, as a separate instance for another call site.
     */
    internal val lambda1767234235: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_trash)
    }

    // Shows the loaded image, or a progress indicator until loading succeeds.
    internal val lambdaNeg895864117: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state by painter.state.collectAsStateWithLifecycle()
        if (state is AsyncImagePainter.State.Success) {
            // Reached only on Success, and draws the content of the painter this scope already
            // holds.
            SubcomposeAsyncImageContent()
        } else {
            // Every state other than Success lands here, including Empty and Loading. Collection
            // pauses while the lifecycle is below STARTED, so the indicator may stay until the
            // screen resumes.
            CircularProgressIndicator()
        }
    }

    /**
     * Used as a list item while more data loads. fillMaxWidth plus Center places the spinner
     * mid-row.
     */
    internal val lambdaNeg2133384067: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The 16dp padding keeps the spinner clear of the neighboring items.
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
    }

    internal val lambda722777349: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.text_enter_message),
        )
    }

    internal val lambda522480106: @Composable () -> Unit = {
        VectorIcon(R.drawable.vector_send)
    }

    /**
     * RowScope receiver matches Material3 button content slots. The dismiss and confirm texts
     * appear in pairs for each dialog's buttons.
     */
    internal val lambda622381870: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_dismiss),
        )
    }

    internal val lambda258915372: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_confirm),
        )
    }

    internal val lambdaNeg1780018148: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_dismiss),
        )
    }

    internal val lambda1653115546: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_confirm),
        )
    }

    internal val lambdaNeg1450297247: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.text_pay_attention),
        )
    }

    /**
     * bodyLarge styles this dialog body text, unlike the default style of the title at
     * lambdaNeg1450297247.
     */
    internal val lambdaNeg1019380446: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.text_sure_to_delete_all_notifications),
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    internal val lambda269708721: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_confirm),
        )
    }

    /**
     * Dismiss button text for the delete-all-notifications dialog, paired with lambda269708721.
     */
    internal val lambdaNeg822926481: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_dismiss),
        )
    }
}
