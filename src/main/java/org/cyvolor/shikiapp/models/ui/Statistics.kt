package org.cyvolor.shikiapp.models.ui

import org.cyvolor.shikiapp.utils.ResourceText

/** Статистика: подпись → число, [total] — сумма. */
data class Statistics(
    val total: Int,
    val statistics: Map<ResourceText, String>,
)
