/*
 * Holds the descriptor for the GraphQL root Query type, plus one Apollo argument definition for
 * each argument of its animes, characters, genres, mangas, people and users fields. Each constant
 * is built once, when the companion object is first loaded, and carries only the argument's schema
 * name. The word between the leading double underscore and the next underscore in each Kotlin name
 * gives the field the argument belongs to. Names such as page, limit, ids and search recur under
 * several fields, and each field gets its own separate instance.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    /**
     * The descriptor is built from the type name alone, with no other builder settings.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()

    /**
     * The animes field has fourteen arguments, from page through search. They include duration,
     * rating, studio and censored, which the mangas group does not have.
     */
    val __animes_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

    val __animes_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    val __animes_order: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("order").build()

    val __animes_kind: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("kind").build()

    val __animes_status: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("status").build()

    val __animes_season: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("season").build()

    val __animes_score: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("score").build()

    val __animes_duration: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("duration").build()

    val __animes_rating: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("rating").build()

    val __animes_genre: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("genre").build()

    val __animes_studio: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("studio").build()

    val __animes_censored: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("censored").build()

    val __animes_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

    val __animes_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

    /**
     * The characters field has four arguments: page, limit, ids and search. Each is a new instance
     * even where its name matches an animes argument.
     */
    val __characters_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

    val __characters_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    val __characters_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

    val __characters_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

    /**
     * The genres field takes this single argument, entryType.
     */
    val __genres_entryType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("entryType").build()

    /**
     * The mangas field has eleven arguments. They follow the animes set, with publisher in place
     * of studio and without duration, rating or censored.
     */
    val __mangas_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

    val __mangas_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    val __mangas_order: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("order").build()

    val __mangas_kind: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("kind").build()

    val __mangas_status: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("status").build()

    val __mangas_season: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("season").build()

    val __mangas_score: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("score").build()

    val __mangas_genre: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("genre").build()

    val __mangas_publisher: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("publisher").build()

    val __mangas_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

    val __mangas_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

    /**
     * The people field has six arguments: page, limit and search, followed by isSeyu, isProducer
     * and isMangaka. Unlike characters, it has no ids argument.
     */
    val __people_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

    val __people_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    val __people_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

    val __people_isSeyu: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isSeyu").build()

    val __people_isProducer: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isProducer").build()

    val __people_isMangaka: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isMangaka").build()

    /**
     * The users field takes only page, limit and search.
     */
    val __users_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

    val __users_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    val __users_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
  }
}
