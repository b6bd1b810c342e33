package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Франшиза: все её части. */
@Serializable
class Franchise(
    val nodes: List<Node> = emptyList(),
) {
    /** Часть франшизы; [date] — время выхода в секундах. */
    @Serializable
    class Node(
        val id: Long = 0,
        val date: Long = 0,
        val name: String = "",
        val imageUrl: String = "",
        val kind: String? = null,
        val year: Int? = null,
    )
}
