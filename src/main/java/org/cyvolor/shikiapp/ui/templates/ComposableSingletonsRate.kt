/*
 * Holds three ready-made composable slot contents in one object, so each lambda is created once
 * and shared: two RowScope slots showing the save and dismiss strings as text, and one drawing the
 * trash icon.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import org.cyvolor.shikiapp.R

internal object ComposableSingletonsRate {
  val lambda1308196311: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.text_save)
      )
  }

  val lambda2124243541: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.text_dismiss)
      )
  }

  /**
   * Unlike the two text slots, this one takes no RowScope receiver. Its null content description
   * gives the icon no spoken label.
   */
  val lambda1667303565: @Composable () -> Unit = {
      Icon(
        painter = painterResource(R.drawable.vector_trash),
        contentDescription = null
      )
  }
}
