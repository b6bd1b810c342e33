/*
 * Describes the AnimeExtra operation, which loads the secondary sections of one anime by its id:
 * character and staff roles, chronology, related titles, and score and status statistics. The
 * query object writes the id through its variables adapter and supplies the operation id, text and
 * name; the response adapter turns the reply into Data. The nested classes mirror the selection
 * set, and wherever a selection spreads a fragment, its class implements that fragment's interface
 * so values can be handled through the shared fragment types.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.AnimeExtraQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.AnimeExtraQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.AnimeContent
import org.cyvolor.shikiapp.generated.fragment.RelatedFragment
import org.cyvolor.shikiapp.generated.fragment.Scores
import org.cyvolor.shikiapp.generated.fragment.Stats
import org.cyvolor.shikiapp.generated.selections.AnimeExtraQuerySelections
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeRatingEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum

/**
 * As a data class, two queries with the same id are equal and hash alike.
 */
data class AnimeExtraQuery(
  val id: String,
) : Query<AnimeExtraQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes the id property as the value of the $id variable in the
    // request's variables JSON.
    AnimeExtraQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AnimeExtraQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the name data, using the same
   * selections as the document text.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(AnimeExtraQuerySelections.__root)
    .build()
  }

  /**
   * animes is a list even though one id is requested, and it can be empty, so readers must not
   * assume a first element exists.
   */
  data class Data(
    val animes: List<Anime>,
  ) : Query.Data {
    /**
     * All six sections are nullable and may be absent independently. This class implements no
     * fragment, because the query selects these fields directly.
     */
    data class Anime(
      val characterRoles: List<CharacterRole>?,
      val chronology: List<Chronology>?,
      val personRoles: List<PersonRole>?,
      val related: List<Related>?,
      val scoresStats: List<ScoresStat>?,
      val statusesStats: List<StatusesStat>?,
    ) {
      /**
       * This nested class shares its name with the CharacterRole fragment interface, so the
       * fragment is referred to by its full package path.
       */
      data class CharacterRole(
        val __typename: String,
        override val rolesRu: List<String>,
        override val character: Character,
      ) : org.cyvolor.shikiapp.generated.fragment.CharacterRole {
        companion object {
          /**
           * Like every cast helper in this file, this never returns null, since the class already
           * implements the target interface.
           */
          fun CharacterRole.characterRole(): org.cyvolor.shikiapp.generated.fragment.CharacterRole? = this as? org.cyvolor.shikiapp.generated.fragment.CharacterRole
        }

        /**
         * __typename is an override here because the CharacterRole fragment itself selects it on
         * character. The outer __typename is selected by the query alongside the spread, so it is
         * not part of the fragment interface.
         */
        data class Character(
          override val __typename: String,
          override val id: String,
          override val name: String,
          override val russian: String,
          override val poster: Poster,
        ) : org.cyvolor.shikiapp.generated.fragment.CharacterRole.Character {
          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : org.cyvolor.shikiapp.generated.fragment.CharacterRole.Character.Poster
        }
      }

      /**
       * Carries the AnimeContent fields plus airedOn, rating and releasedOn. The query adds those
       * three extras, so they are plain properties rather than overrides.
       */
      data class Chronology(
        override val __typename: String,
        override val id: String,
        override val name: String,
        override val russian: String,
        override val poster: Poster,
        override val score: Double?,
        override val season: String,
        override val status: AnimeStatusEnum,
        override val kind: AnimeKindEnum,
        val airedOn: AiredOn?,
        val rating: AnimeRatingEnum?,
        val releasedOn: ReleasedOn?,
      ) : AnimeContent {
        companion object {
          fun Chronology.animeContent(): AnimeContent? = this as? AnimeContent
        }

        data class Poster(
          override val originalUrl: String,
          override val mainUrl: String,
        ) : AnimeContent.Poster

        /**
         * date is held as Any?, so readers must cast or format it themselves. The same applies to
         * every date field in this file.
         */
        data class AiredOn(
          val date: Any?,
        )

        data class ReleasedOn(
          val date: Any?,
        )
      }

      data class PersonRole(
        val __typename: String,
        override val rolesRu: List<String>,
        override val person: Person,
      ) : org.cyvolor.shikiapp.generated.fragment.PersonRole {
        companion object {
          fun PersonRole.personRole(): org.cyvolor.shikiapp.generated.fragment.PersonRole? = this as? org.cyvolor.shikiapp.generated.fragment.PersonRole
        }

        data class Person(
          override val __typename: String,
          override val id: String,
          override val name: String,
          override val russian: String,
          override val poster: Poster,
        ) : org.cyvolor.shikiapp.generated.fragment.PersonRole.Person {
          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : org.cyvolor.shikiapp.generated.fragment.PersonRole.Person.Poster
        }
      }

      /**
       * anime and manga are both nullable, so consumers must check which side of the relation is
       * filled. relationText is a non-null String.
       */
      data class Related(
        val __typename: String,
        override val relationText: String,
        override val anime: Anime?,
        override val manga: Manga?,
      ) : RelatedFragment {
        companion object {
          fun Related.relatedFragment(): RelatedFragment? = this as? RelatedFragment
        }

        data class Anime(
          override val __typename: String,
          override val id: String,
          override val name: String,
          override val russian: String,
          override val poster: Poster,
          override val score: Double?,
          override val season: String,
          override val status: AnimeStatusEnum,
          override val kind: AnimeKindEnum,
          override val airedOn: AiredOn?,
        ) : RelatedFragment.Anime {
          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : RelatedFragment.Anime.Poster

          /**
           * Unlike Chronology.AiredOn, this class implements a fragment interface, because
           * RelatedFragment itself selects airedOn.
           */
          data class AiredOn(
            override val date: Any?,
          ) : RelatedFragment.Anime.AiredOn
        }

        /**
         * Manga has no season field, since the MangaContent fragment does not select one.
         */
        data class Manga(
          override val __typename: String,
          override val id: String,
          override val name: String,
          override val russian: String,
          override val poster: Poster,
          override val score: Double?,
          override val status: MangaStatusEnum,
          override val kind: MangaKindEnum,
          override val airedOn: AiredOn?,
        ) : RelatedFragment.Manga {
          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : RelatedFragment.Manga.Poster

          data class AiredOn(
            override val date: Any?,
          ) : RelatedFragment.Manga.AiredOn
        }
      }

      /**
       * score here is an Int, unlike the Double title scores elsewhere in the file. Each entry
       * pairs one score value with its count.
       */
      data class ScoresStat(
        val __typename: String,
        override val count: Int,
        override val score: Int,
      ) : Scores {
        companion object {
          fun ScoresStat.scores(): Scores? = this as? Scores
        }
      }

      /**
       * Each entry pairs one UserRateStatusEnum status with its count, as selected by the Stats
       * fragment.
       */
      data class StatusesStat(
        val __typename: String,
        override val status: UserRateStatusEnum,
        override val count: Int,
      ) : Stats {
        companion object {
          fun StatusesStat.stats(): Stats? = this as? Stats
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "886a676273cfdbf098b3f6dffd41153d9e57f7b382a061d61f4b5b5886b88ce8"

    const val OPERATION_NAME: String = "AnimeExtra"

    /**
     * The text ends with a definition for every fragment the selections reach, including nested
     * ones such as AnimeBasic through AnimeContent and MangaBasic through MangaContent, because
     * GraphQL requires a definition for each spread. ${'$'} produces the literal dollar sign of
     * the id variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AnimeExtra(${'$'}id: String!) { animes(ids: ${'$'}id) { characterRoles { __typename ...CharacterRole } chronology { __typename ...AnimeContent airedOn { date } rating releasedOn { date } } personRoles { __typename ...PersonRole } related { __typename ...RelatedFragment } scoresStats { __typename ...Scores } statusesStats { __typename ...Stats } } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic score season status kind }  fragment CharacterBasic on Character { id name russian poster { originalUrl mainUrl } }  fragment CharacterRole on CharacterRole { rolesRu character { __typename ...CharacterBasic } }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic score status kind }  fragment PersonBasic on Person { id name russian poster { originalUrl mainUrl } }  fragment PersonRole on PersonRole { rolesRu person { __typename ...PersonBasic } }  fragment RelatedFragment on Related { relationText anime { __typename ...AnimeContent airedOn { date } } manga { __typename ...MangaContent airedOn { date } } }  fragment Scores on ScoreStat { count score }  fragment Stats on StatusStat { status count }"
  }
}
