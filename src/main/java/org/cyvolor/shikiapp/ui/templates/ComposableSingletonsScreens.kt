/*
 * Holds one composable lambda, created once, that shows the localized try-again string; its
 * RowScope receiver fits it to row content slots.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.cyvolor.shikiapp.R

internal object ComposableSingletonsScreens {
  val lambda1433397367: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.text_try_again)
      )
  }
}
