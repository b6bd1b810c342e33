/*
 * Maps a Content item to its id, held as a plain function value.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.Content

internal val CalendarScreenUpdatesClosure1x2x1x1: (Content) -> String = Content::id
