/*
 * Converts the JSON data of the AnimeExtra query into AnimeExtraQuery.Data and back. Each adapter
 * object handles one object type. Its fromJson loops on selectName against its RESPONSE_NAMES,
 * sends each returned index to the child adapter for that member, then builds the model, calling
 * missingField for any required member that never arrived. Its toJson writes every name and value
 * in a fixed order. Control goes from Data into the Anime adapter, then into six optional lists
 * (character roles, chronology, person roles, relations, score and status statistics), whose
 * element adapters use nested Poster, AiredOn and ReleasedOn adapters. Parsed values live only in
 * locals of one fromJson call.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.AnimeExtraQuery
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeRatingEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum
import org.cyvolor.shikiapp.generated.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeRatingEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.UserRateStatusEnum_ResponseAdapter

/**
 * Holds one adapter object per object type of the AnimeExtra reply, nested to mirror the shape of
 * AnimeExtraQuery.Data. Only Data is public, and each private nested adapter is reached only
 * through its parent's fromJson or toJson.
 */
public object AnimeExtraQuery_ResponseAdapter {
  /**
   * Reads and writes only the members of the top-level data object. Opening and closing the object
   * itself is left to an obj() wrapper put around it, the same way the parents here wrap Anime and
   * the other children with obj().
   */
  public object Data : Adapter<AnimeExtraQuery.Data> {
    /**
     * selectName returns a position in this list, and that position is the branch number in
     * fromJson's when. Inserting or reordering a name therefore means renumbering the branches, or
     * values land in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data {
      // Starts as null so that, once the loop ends, null means the key was never read and the
      // required check below can fire.
      var _animes: List<AnimeExtraQuery.Data.Anime>? = null
      // Runs until selectName returns a result that is not a listed index. Since dispatch is by
      // index, a key seen twice simply overwrites the earlier value in the local variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps each element's object and list() reads the JSON array around them. An
          // empty array gives an empty list, which passes the required check below.
          0 -> _animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so it can only throw. A reply with no animes key ends the
      // parse with an exception rather than producing a Data.
      return AnimeExtraQuery.Data(
        animes = _animes ?: missingField(reader, "animes")
      )
    }

    /**
     * Mirrors fromJson by emitting the name first and then the value, without beginObject or
     * endObject, so the writer must already be inside an open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeExtraQuery.Data
    ) {
      writer.name("animes")
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    /**
     * All six members are optional: each list is read through nullable(), and the constructor
     * takes them without missingField. A missing key and an explicit JSON null therefore both end
     * up as null in the model, and this adapter raises nothing for an absent member.
     */
    private object Anime : Adapter<AnimeExtraQuery.Data.Anime> {
      /**
       * For example, a key "related" makes selectName return 3, so branch 3 reads the array with
       * the Related adapter into _related. "statusesStats" returns 5 and goes to StatusesStat.
       */
      public val RESPONSE_NAMES: List<String> = listOf("characterRoles", "chronology", "personRoles", "related", "scoresStats", "statusesStats")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime {
        var _characterRoles: List<AnimeExtraQuery.Data.Anime.CharacterRole>? = null
        var _chronology: List<AnimeExtraQuery.Data.Anime.Chronology>? = null
        var _personRoles: List<AnimeExtraQuery.Data.Anime.PersonRole>? = null
        var _related: List<AnimeExtraQuery.Data.Anime.Related>? = null
        var _scoresStats: List<AnimeExtraQuery.Data.Anime.ScoresStat>? = null
        var _statusesStats: List<AnimeExtraQuery.Data.Anime.StatusesStat>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() sits outside list(), so only the list itself may be null. Each element is
            // read by the nested CharacterRole adapter, with no nullable() on the element adapter.
            0 -> _characterRoles = CharacterRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            1 -> _chronology = Chronology.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _personRoles = PersonRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            3 -> _related = Related.obj().list().nullable().fromJson(reader, customScalarAdapters)
            4 -> _scoresStats = ScoresStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _statusesStats = StatusesStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Passes all six lists straight into the model. With no required member here, this step
        // cannot fail once the loop has finished.
        return AnimeExtraQuery.Data.Anime(
          characterRoles = _characterRoles,
          chronology = _chronology,
          personRoles = _personRoles,
          related = _related,
          scoresStats = _scoresStats,
          statusesStats = _statusesStats
        )
      }

      /**
       * Writes all six names even when a value is null; nullable() then emits a JSON null, so the
       * written object always carries every key, in RESPONSE_NAMES order.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeExtraQuery.Data.Anime
      ) {
        writer.name("characterRoles")
        CharacterRole.obj().list().nullable().toJson(writer, customScalarAdapters, value.characterRoles)
        writer.name("chronology")
        Chronology.obj().list().nullable().toJson(writer, customScalarAdapters, value.chronology)
        writer.name("personRoles")
        PersonRole.obj().list().nullable().toJson(writer, customScalarAdapters, value.personRoles)
        writer.name("related")
        Related.obj().list().nullable().toJson(writer, customScalarAdapters, value.related)
        writer.name("scoresStats")
        ScoresStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.scoresStats)
        writer.name("statusesStats")
        StatusesStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.statusesStats)
      }

      /**
       * Reads one element of characterRoles: its __typename, the rolesRu strings and a nested
       * Character object, all three required.
       */
      private object CharacterRole : Adapter<AnimeExtraQuery.Data.Anime.CharacterRole> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "rolesRu", "character")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.CharacterRole {
          var ___typename: String? = null
          var _rolesRu: List<String>? = null
          var _character: AnimeExtraQuery.Data.Anime.CharacterRole.Character? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // StringAdapter.list() has no nullable() at either level, so rolesRu must be an
              // array of strings. This differs from the nullable outer lists of the Anime adapter.
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // Character resolves to the private adapter declared inside CharacterRole, and obj()
              // makes it consume the character's whole JSON object, braces included.
              2 -> _character = Character.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Arguments are evaluated left to right, so the first absent required member in this
          // order is the one reported. For example, if both rolesRu and character are missing, the
          // exception names rolesRu and character is never checked.
          return AnimeExtraQuery.Data.Anime.CharacterRole(
            __typename = ___typename ?: missingField(reader, "__typename"),
            rolesRu = _rolesRu ?: missingField(reader, "rolesRu"),
            character = _character ?: missingField(reader, "character")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeExtraQuery.Data.Anime.CharacterRole
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)
          writer.name("character")
          Character.obj().toJson(writer, customScalarAdapters, value.character)
        }

        /**
         * Reads the character inside a role. Every member is required, so one missing key among
         * the five, poster included, fails the whole parse. The nullable() on characterRoles
         * accepts only a JSON null and does not turn a failed element into null.
         */
        private object Character : Adapter<AnimeExtraQuery.Data.Anime.CharacterRole.Character> {
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.CharacterRole.Character {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
                // Several adapters in this file are named Poster. Kotlin resolves the name to the
                // one in the nearest enclosing scope, here the Poster nested in Character, which
                // builds a Character.Poster.
                4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Worked check: if the character JSON has id, name, russian and poster but lacks
            // __typename, the first argument already throws, naming __typename.
            return AnimeExtraQuery.Data.Anime.CharacterRole.Character(
              __typename = ___typename ?: missingField(reader, "__typename"),
              id = _id ?: missingField(reader, "id"),
              name = _name ?: missingField(reader, "name"),
              russian = _russian ?: missingField(reader, "russian"),
              poster = _poster ?: missingField(reader, "poster")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.CharacterRole.Character
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("russian")
            StringAdapter.toJson(writer, customScalarAdapters, value.russian)
            writer.name("poster")
            Poster.obj().toJson(writer, customScalarAdapters, value.poster)
          }

          /**
           * Reads the two image URLs of a character poster; both are required Strings. Chronology,
           * Person, Related.Anime and Related.Manga each declare their own adapter of the same
           * shape, bound to their own model class.
           */
          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }
        }
      }

      /**
       * Reads one element of chronology. With twelve names it has the most of any adapter here,
       * mixing required strings and enums with four optional members: score, airedOn, rating and
       * releasedOn.
       */
      private object Chronology : Adapter<AnimeExtraQuery.Data.Anime.Chronology> {
        /**
         * Worked example: "kind" is the ninth name, so selectName returns 8 and branch 8 decodes
         * it with AnimeKindEnum_ResponseAdapter. "releasedOn" is the twelfth, index 11, and is
         * read by the ReleasedOn adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "season", "status", "kind", "airedOn", "rating", "releasedOn")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Chronology {
          var ___typename: String? = null
          var _id: String? = null
          var _name: String? = null
          var _russian: String? = null
          var _poster: AnimeExtraQuery.Data.Anime.Chronology.Poster? = null
          var _score: Double? = null
          var _season: String? = null
          var _status: AnimeStatusEnum? = null
          var _kind: AnimeKindEnum? = null
          var _airedOn: AnimeExtraQuery.Data.Anime.Chronology.AiredOn? = null
          var _rating: AnimeRatingEnum? = null
          var _releasedOn: AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
              // NullableDoubleAdapter accepts a JSON null, and the constructor passes _score
              // without missingField. score is therefore null both when the key is absent and when
              // it is null.
              5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // season is a required plain String here, whereas MangaListQuery holds its season
              // variable as Any?.
              6 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
              // status and kind are required. The enum adapters turn the JSON value into
              // AnimeStatusEnum and AnimeKindEnum, and a key that never arrives fails through
              // missingField below.
              7 -> _status = AnimeStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              8 -> _kind = AnimeKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
              // Unlike status and kind, rating's enum adapter is wrapped in nullable(), so a JSON
              // null is accepted and rating may stay null.
              10 -> _rating = AnimeRatingEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              11 -> _releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Required members go through missingField in this order. score, airedOn, rating and
          // releasedOn go in as read and may be null.
          return AnimeExtraQuery.Data.Anime.Chronology(
            __typename = ___typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            russian = _russian ?: missingField(reader, "russian"),
            poster = _poster ?: missingField(reader, "poster"),
            score = _score,
            season = _season ?: missingField(reader, "season"),
            status = _status ?: missingField(reader, "status"),
            kind = _kind ?: missingField(reader, "kind"),
            airedOn = _airedOn,
            rating = _rating,
            releasedOn = _releasedOn
          )
        }

        /**
         * Emits all twelve members, nullable ones as JSON null, each through the same adapter
         * fromJson uses for that key, so the written object has the layout fromJson reads.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeExtraQuery.Data.Anime.Chronology
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("russian")
          StringAdapter.toJson(writer, customScalarAdapters, value.russian)
          writer.name("poster")
          Poster.obj().toJson(writer, customScalarAdapters, value.poster)
          writer.name("score")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
          writer.name("season")
          StringAdapter.toJson(writer, customScalarAdapters, value.season)
          writer.name("status")
          AnimeStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
          writer.name("kind")
          AnimeKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
          writer.name("airedOn")
          AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
          writer.name("rating")
          AnimeRatingEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
          writer.name("releasedOn")
          ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        }

        /**
         * This Poster builds Chronology.Poster, a different class from the character poster even
         * though the names and fields match, so values of the two are not interchangeable.
         */
        private object Poster : Adapter<AnimeExtraQuery.Data.Anime.Chronology.Poster> {
          public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Chronology.Poster {
            var _originalUrl: String? = null
            var _mainUrl: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return AnimeExtraQuery.Data.Anime.Chronology.Poster(
              originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
              mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.Chronology.Poster
          ) {
            writer.name("originalUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
            writer.name("mainUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
          }
        }

        /**
         * date is read with NullableAnyAdapter, so whatever JSON value arrives (string, number or
         * null) is kept as a plain Kotlin value in an Any? field rather than parsed into a date
         * type.
         */
        private object AiredOn : Adapter<AnimeExtraQuery.Data.Anime.Chronology.AiredOn> {
          public val RESPONSE_NAMES: List<String> = listOf("date")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Chronology.AiredOn {
            var _date: Any? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // An absent date and a null date both give an AiredOn whose date is null. The AiredOn
            // itself is null only when the parent's airedOn is null or missing.
            return AnimeExtraQuery.Data.Anime.Chronology.AiredOn(
              date = _date
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.Chronology.AiredOn
          ) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }
        }

        /**
         * Same layout as AiredOn but bound to releasedOn. It stays a separate adapter because it
         * builds its own model class.
         */
        private object ReleasedOn : Adapter<AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn> {
          public val RESPONSE_NAMES: List<String> = listOf("date")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn {
            var _date: Any? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn(
              date = _date
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn
          ) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }
        }
      }

      /**
       * Mirrors CharacterRole with person in place of character. __typename, rolesRu and person
       * are all required, and person goes through the Person adapter nested here.
       */
      private object PersonRole : Adapter<AnimeExtraQuery.Data.Anime.PersonRole> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "rolesRu", "person")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.PersonRole {
          var ___typename: String? = null
          var _rolesRu: List<String>? = null
          var _person: AnimeExtraQuery.Data.Anime.PersonRole.Person? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              2 -> _person = Person.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeExtraQuery.Data.Anime.PersonRole(
            __typename = ___typename ?: missingField(reader, "__typename"),
            rolesRu = _rolesRu ?: missingField(reader, "rolesRu"),
            person = _person ?: missingField(reader, "person")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeExtraQuery.Data.Anime.PersonRole
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)
          writer.name("person")
          Person.obj().toJson(writer, customScalarAdapters, value.person)
        }

        /**
         * Reads the person inside a role, with the same five required members as Character. A
         * person object lacking poster fails the parse because poster has no nullable() and is
         * checked with missingField.
         */
        private object Person : Adapter<AnimeExtraQuery.Data.Anime.PersonRole.Person> {
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.PersonRole.Person {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return AnimeExtraQuery.Data.Anime.PersonRole.Person(
              __typename = ___typename ?: missingField(reader, "__typename"),
              id = _id ?: missingField(reader, "id"),
              name = _name ?: missingField(reader, "name"),
              russian = _russian ?: missingField(reader, "russian"),
              poster = _poster ?: missingField(reader, "poster")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.PersonRole.Person
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("russian")
            StringAdapter.toJson(writer, customScalarAdapters, value.russian)
            writer.name("poster")
            Poster.obj().toJson(writer, customScalarAdapters, value.poster)
          }

          /**
           * Neither URL reader is wrapped in nullable(), so both originalUrl and mainUrl must be
           * present as strings for a person's poster to be built.
           */
          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }
        }
      }

      /**
       * Reads one relation. __typename and relationText are required, while anime and manga are
       * both nullable, so a relation can carry either kind of title, both or neither without
       * failing the parse.
       */
      private object Related : Adapter<AnimeExtraQuery.Data.Anime.Related> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "relationText", "anime", "manga")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related {
          var ___typename: String? = null
          var _relationText: String? = null
          var _anime: AnimeExtraQuery.Data.Anime.Related.Anime? = null
          var _manga: AnimeExtraQuery.Data.Anime.Related.Manga? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _relationText = StringAdapter.fromJson(reader, customScalarAdapters)
              // Inside Related, Anime names the nested Related.Anime adapter, not the enclosing
              // Anime adapter. The inner declaration shadows the outer one, which is what makes
              // this branch build a Related.Anime.
              2 -> _anime = Anime.obj().nullable().fromJson(reader, customScalarAdapters)
              3 -> _manga = Manga.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // anime and manga go in without missingField, so a relation with neither key still
          // builds, as long as __typename and relationText arrived.
          return AnimeExtraQuery.Data.Anime.Related(
            __typename = ___typename ?: missingField(reader, "__typename"),
            relationText = _relationText ?: missingField(reader, "relationText"),
            anime = _anime,
            manga = _manga
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeExtraQuery.Data.Anime.Related
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("relationText")
          StringAdapter.toJson(writer, customScalarAdapters, value.relationText)
          writer.name("anime")
          Anime.obj().nullable().toJson(writer, customScalarAdapters, value.anime)
          writer.name("manga")
          Manga.obj().nullable().toJson(writer, customScalarAdapters, value.manga)
        }

        private object Anime : Adapter<AnimeExtraQuery.Data.Anime.Related.Anime> {
          /**
           * These ten names are the first ten of Chronology's in the same order, so branches 0 to
           * 9 match Chronology's; only rating and releasedOn are left out.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "season", "status", "kind", "airedOn")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related.Anime {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: AnimeExtraQuery.Data.Anime.Related.Anime.Poster? = null
            var _score: Double? = null
            var _season: String? = null
            var _status: AnimeStatusEnum? = null
            var _kind: AnimeKindEnum? = null
            var _airedOn: AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
                5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _status = AnimeStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                8 -> _kind = AnimeKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return AnimeExtraQuery.Data.Anime.Related.Anime(
              __typename = ___typename ?: missingField(reader, "__typename"),
              id = _id ?: missingField(reader, "id"),
              name = _name ?: missingField(reader, "name"),
              russian = _russian ?: missingField(reader, "russian"),
              poster = _poster ?: missingField(reader, "poster"),
              score = _score,
              season = _season ?: missingField(reader, "season"),
              status = _status ?: missingField(reader, "status"),
              kind = _kind ?: missingField(reader, "kind"),
              airedOn = _airedOn
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.Related.Anime
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("russian")
            StringAdapter.toJson(writer, customScalarAdapters, value.russian)
            writer.name("poster")
            Poster.obj().toJson(writer, customScalarAdapters, value.poster)
            writer.name("score")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
            writer.name("season")
            StringAdapter.toJson(writer, customScalarAdapters, value.season)
            writer.name("status")
            AnimeStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("kind")
            AnimeKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
            writer.name("airedOn")
            AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
          }

          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.Related.Anime.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related.Anime.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return AnimeExtraQuery.Data.Anime.Related.Anime.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AnimeExtraQuery.Data.Anime.Related.Anime.Poster
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }

          private object AiredOn : Adapter<AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn> {
            public val RESPONSE_NAMES: List<String> = listOf("date")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn {
              var _date: Any? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn(
                date = _date
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn
            ) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }
          }
        }

        /**
         * Nine names, like Related.Anime but without season, so every later index drops by one:
         * status to 6, kind to 7 and airedOn to 8. Copying branches from the anime adapters
         * without renumbering would misroute those keys.
         */
        private object Manga : Adapter<AnimeExtraQuery.Data.Anime.Related.Manga> {
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "status", "kind", "airedOn")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related.Manga {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: AnimeExtraQuery.Data.Anime.Related.Manga.Poster? = null
            var _score: Double? = null
            var _status: MangaStatusEnum? = null
            var _kind: MangaKindEnum? = null
            var _airedOn: AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
                5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // status and kind use the manga enum adapters for MangaStatusEnum and
                // MangaKindEnum, not the anime ones used by the Anime adapters.
                6 -> _status = MangaStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                7 -> _kind = MangaKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // There is no season argument, matching the absent name. score and airedOn may be
            // null, and every other member goes through missingField.
            return AnimeExtraQuery.Data.Anime.Related.Manga(
              __typename = ___typename ?: missingField(reader, "__typename"),
              id = _id ?: missingField(reader, "id"),
              name = _name ?: missingField(reader, "name"),
              russian = _russian ?: missingField(reader, "russian"),
              poster = _poster ?: missingField(reader, "poster"),
              score = _score,
              status = _status ?: missingField(reader, "status"),
              kind = _kind ?: missingField(reader, "kind"),
              airedOn = _airedOn
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AnimeExtraQuery.Data.Anime.Related.Manga
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("russian")
            StringAdapter.toJson(writer, customScalarAdapters, value.russian)
            writer.name("poster")
            Poster.obj().toJson(writer, customScalarAdapters, value.poster)
            writer.name("score")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
            writer.name("status")
            MangaStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("kind")
            MangaKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
            writer.name("airedOn")
            AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
          }

          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.Related.Manga.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related.Manga.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return AnimeExtraQuery.Data.Anime.Related.Manga.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AnimeExtraQuery.Data.Anime.Related.Manga.Poster
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }

          private object AiredOn : Adapter<AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn> {
            public val RESPONSE_NAMES: List<String> = listOf("date")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn {
              var _date: Any? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn(
                date = _date
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn
            ) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }
          }
        }
      }

      /**
       * Reads one element of scoresStats: __typename plus two required Ints, count and score, both
       * read with IntAdapter with no nullable() wrapper.
       */
      private object ScoresStat : Adapter<AnimeExtraQuery.Data.Anime.ScoresStat> {
        /**
         * Here count is index 1 and score is index 2, whereas StatusesStat puts status at 1 and
         * count at 2. Each adapter's branches follow its own list and cannot be swapped between
         * them.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "count", "score")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.ScoresStat {
          var ___typename: String? = null
          var _count: Int? = null
          var _score: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeExtraQuery.Data.Anime.ScoresStat(
            __typename = ___typename ?: missingField(reader, "__typename"),
            count = _count ?: missingField(reader, "count"),
            score = _score ?: missingField(reader, "score")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeExtraQuery.Data.Anime.ScoresStat
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
          writer.name("score")
          IntAdapter.toJson(writer, customScalarAdapters, value.score)
        }
      }

      /**
       * Reads one element of statusesStats: a required status decoded as a UserRateStatusEnum, not
       * an anime status enum, paired with a required count.
       */
      private object StatusesStat : Adapter<AnimeExtraQuery.Data.Anime.StatusesStat> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "count")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeExtraQuery.Data.Anime.StatusesStat {
          var ___typename: String? = null
          var _status: UserRateStatusEnum? = null
          var _count: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _status = UserRateStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // An element without count gets past the __typename and status checks and then fails
          // with missingField naming count.
          return AnimeExtraQuery.Data.Anime.StatusesStat(
            __typename = ___typename ?: missingField(reader, "__typename"),
            status = _status ?: missingField(reader, "status"),
            count = _count ?: missingField(reader, "count")
          )
        }

        /**
         * Writes __typename, status and count in list order, each with the adapter fromJson uses
         * for that key.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeExtraQuery.Data.Anime.StatusesStat
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("status")
          UserRateStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
      }
    }
  }
}
