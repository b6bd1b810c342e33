/*
 * Reads the manga extra query's JSON response into MangaExtraQuery.Data and writes it back,
 * through nested adapters: Data reads the mangas array, Manga reads six optional lists, and each
 * list's element adapter hands posters, dates and related anime or manga to deeper adapters. Every
 * fromJson walks one object's keys, stores each value in a local chosen by the key's position in
 * RESPONSE_NAMES, then builds the value, throwing through missingField for required keys that
 * never came. Every toJson writes the same keys in RESPONSE_NAMES order. Enum fields go through
 * the enum response adapters, and dates are kept untyped.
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
import org.cyvolor.shikiapp.generated.MangaExtraQuery
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum
import org.cyvolor.shikiapp.generated.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.UserRateStatusEnum_ResponseAdapter

public object MangaExtraQuery_ResponseAdapter {
  public object Data : Adapter<MangaExtraQuery.Data> {
    /**
     * mangas is the only key, at position 0, the single branch fromJson handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mangas")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data {
      var _mangas: List<MangaExtraQuery.Data.Manga>? = null
      // Any result from selectName other than 0 ends the loop; a repeated mangas key replaces the
      // list read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the lists inside Manga, this one has no nullable() wrapper, so mangas must be
          // an array; list() reads it and obj() brackets each element before Manga reads its
          // fields.
          0 -> _mangas = Manga.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing mangas key throws through missingField, while an empty array gives a Data with
      // an empty list.
      return MangaExtraQuery.Data(
        mangas = _mangas ?: missingField(reader, "mangas")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MangaExtraQuery.Data
    ) {
      // Writes into an object the caller has already opened; this method never begins or ends one
      // itself.
      writer.name("mangas")
      // list() writes the array brackets and obj() writes each element's braces around what
      // Manga.toJson writes.
      Manga.obj().list().toJson(writer, customScalarAdapters, value.mangas)
    }

    private object Manga : Adapter<MangaExtraQuery.Data.Manga> {
      /**
       * The when branches in fromJson depend on these positions, characterRoles at 0 through
       * statusesStats at 5, and toJson writes in the same order.
       */
      public val RESPONSE_NAMES: List<String> = listOf("characterRoles", "chronology", "personRoles", "related", "scoresStats", "statusesStats")

      /**
       * Every key goes through obj().list().nullable(), so each may be missing, JSON null, or an
       * array of objects handed to the matching element adapter.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga {
        var _characterRoles: List<MangaExtraQuery.Data.Manga.CharacterRole>? = null
        var _chronology: List<MangaExtraQuery.Data.Manga.Chronology>? = null
        var _personRoles: List<MangaExtraQuery.Data.Manga.PersonRole>? = null
        var _related: List<MangaExtraQuery.Data.Manga.Related>? = null
        var _scoresStats: List<MangaExtraQuery.Data.Manga.ScoresStat>? = null
        var _statusesStats: List<MangaExtraQuery.Data.Manga.StatusesStat>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() checks for JSON null first and returns null; otherwise list() reads the
            // array and obj() opens each element for CharacterRole.
            0 -> _characterRoles = CharacterRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            1 -> _chronology = Chronology.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _personRoles = PersonRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            3 -> _related = Related.obj().list().nullable().fromJson(reader, customScalarAdapters)
            4 -> _scoresStats = ScoresStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // A key such as statusesStats maps to 5, the last position; no other index has a
            // branch, so any other result ends the loop.
            5 -> _statusesStats = StatusesStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // No missingField here: an absent key and an explicit null both leave the local null, so
        // an empty object {} builds a Manga whose six lists are all null.
        return MangaExtraQuery.Data.Manga(
          characterRoles = _characterRoles,
          chronology = _chronology,
          personRoles = _personRoles,
          related = _related,
          scoresStats = _scoresStats,
          statusesStats = _statusesStats
        )
      }

      /**
       * Writes the six keys in RESPONSE_NAMES order through the same wrapped adapters fromJson
       * uses, so the output has the shape fromJson reads.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MangaExtraQuery.Data.Manga
      ) {
        // A null list is written as JSON null rather than skipped, so every one of the six keys is
        // always present in the output.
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
       * Reads one characterRoles element; all three keys are required, and the character object
       * goes to the nested Character adapter.
       */
      private object CharacterRole : Adapter<MangaExtraQuery.Data.Manga.CharacterRole> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "rolesRu", "character")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.CharacterRole {
          var ___typename: String? = null
          var _rolesRu: List<String>? = null
          var _character: MangaExtraQuery.Data.Manga.CharacterRole.Character? = null
          // Indices 0 to 2 have branches; any other result ends the loop, after which the required
          // locals are checked.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // rolesRu is a required array of non-null strings; StringAdapter.list() reads it
              // without obj() because its elements are scalars, not objects.
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              2 -> _character = Character.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A role missing __typename, rolesRu or character throws; an empty rolesRu array is
          // accepted as an empty list.
          return MangaExtraQuery.Data.Manga.CharacterRole(
            __typename = ___typename ?: missingField(reader, "__typename"),
            rolesRu = _rolesRu ?: missingField(reader, "rolesRu"),
            character = _character ?: missingField(reader, "character")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaExtraQuery.Data.Manga.CharacterRole
        ) {
          // rolesRu is written as a JSON array of strings and character as a nested object, the
          // shapes fromJson expects.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)
          writer.name("character")
          Character.obj().toJson(writer, customScalarAdapters, value.character)
        }

        /**
         * Builds this query's own Character type from five required keys; the character list query
         * has a separate adapter for the same keys because its target type differs.
         */
        private object Character : Adapter<MangaExtraQuery.Data.Manga.CharacterRole.Character> {
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.CharacterRole.Character {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster? = null
            // For {"id":"12","__typename":"T",...} selectName yields 1 then 0, filling _id before
            // ___typename; each branch assigns only its own local, so key order does not matter.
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
            // The named arguments are evaluated top to bottom, so when several keys are missing,
            // missingField reports the first in this order, starting with __typename.
            return MangaExtraQuery.Data.Manga.CharacterRole.Character(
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
            `value`: MangaExtraQuery.Data.Manga.CharacterRole.Character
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
            // poster is written through obj(), producing a nested object with its two URL keys.
            Poster.obj().toJson(writer, customScalarAdapters, value.poster)
          }

          /**
           * One of five poster adapters in this file with the same two required keys; each is
           * nested under its parent so it builds that parent's own Poster type, and a change to
           * poster fields has to be repeated in each.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Both URLs are required; a poster lacking either throws through missingField.
              return MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster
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
       * Reads one chronology entry: seven keys are required, while score, airedOn and releasedOn
       * may be null or absent.
       */
      private object Chronology : Adapter<MangaExtraQuery.Data.Manga.Chronology> {
        /**
         * Ten keys at positions 0 to 9; status is 6 and kind is 7, which the branches below rely
         * on.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "status", "kind", "airedOn", "releasedOn")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology {
          var ___typename: String? = null
          var _id: String? = null
          var _name: String? = null
          var _russian: String? = null
          var _poster: MangaExtraQuery.Data.Manga.Chronology.Poster? = null
          var _score: Double? = null
          var _status: MangaStatusEnum? = null
          var _kind: MangaKindEnum? = null
          var _airedOn: MangaExtraQuery.Data.Manga.Chronology.AiredOn? = null
          var _releasedOn: MangaExtraQuery.Data.Manga.Chronology.ReleasedOn? = null
          // Each branch stores into one local; a key that appears twice keeps the last value read.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
              // NullableDoubleAdapter turns JSON null into a null Double, and since score has no
              // missingField below, an absent score is null too.
              5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // status and kind are converted by the manga enum response adapters and, unlike
              // score, are required below.
              6 -> _status = MangaStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              7 -> _kind = MangaKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // airedOn and releasedOn may be JSON null; nullable() returns null for them before
              // obj() would open an object.
              8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
              9 -> _releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // For an object holding only {"id":"3"}, building stops at __typename, the first
          // required argument, and missingField throws before any later check runs.
          return MangaExtraQuery.Data.Manga.Chronology(
            __typename = ___typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            russian = _russian ?: missingField(reader, "russian"),
            poster = _poster ?: missingField(reader, "poster"),
            score = _score,
            status = _status ?: missingField(reader, "status"),
            kind = _kind ?: missingField(reader, "kind"),
            airedOn = _airedOn,
            releasedOn = _releasedOn
          )
        }

        /**
         * Writes all ten keys on every call, with a null score, airedOn or releasedOn written as
         * JSON null, in the positions fromJson uses.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaExtraQuery.Data.Manga.Chronology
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
          writer.name("releasedOn")
          ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        }

        /**
         * Inside Chronology the name Poster resolves to this object, not to the poster adapters
         * nested under other parents.
         */
        private object Poster : Adapter<MangaExtraQuery.Data.Manga.Chronology.Poster> {
          public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology.Poster {
            var _originalUrl: String? = null
            var _mainUrl: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return MangaExtraQuery.Data.Manga.Chronology.Poster(
              originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
              mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MangaExtraQuery.Data.Manga.Chronology.Poster
          ) {
            writer.name("originalUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
            writer.name("mainUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
          }
        }

        /**
         * Reads an airedOn object's single date key through the untyped adapter, so no date
         * parsing happens here and the value is kept as the reader produced it.
         */
        private object AiredOn : Adapter<MangaExtraQuery.Data.Manga.Chronology.AiredOn> {
          public val RESPONSE_NAMES: List<String> = listOf("date")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology.AiredOn {
            // Starts null, so a missing date key and a JSON null date both end as a null date.
            var _date: Any? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // date is optional: an empty object {} yields an AiredOn whose date is null.
            return MangaExtraQuery.Data.Manga.Chronology.AiredOn(
              date = _date
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MangaExtraQuery.Data.Manga.Chronology.AiredOn
          ) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }
        }

        /**
         * Same shape as AiredOn but a separate adapter because it builds the ReleasedOn type; a
         * change to date handling must be made here, in AiredOn, and in the related anime and
         * manga AiredOn adapters.
         */
        private object ReleasedOn : Adapter<MangaExtraQuery.Data.Manga.Chronology.ReleasedOn> {
          public val RESPONSE_NAMES: List<String> = listOf("date")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology.ReleasedOn {
            var _date: Any? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return MangaExtraQuery.Data.Manga.Chronology.ReleasedOn(
              date = _date
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MangaExtraQuery.Data.Manga.Chronology.ReleasedOn
          ) {
            // The date is written back as it was read, according to its runtime type, or as JSON
            // null.
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }
        }
      }

      /**
       * Mirrors CharacterRole with a person in place of a character; __typename, rolesRu and
       * person are all required.
       */
      private object PersonRole : Adapter<MangaExtraQuery.Data.Manga.PersonRole> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "rolesRu", "person")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.PersonRole {
          var ___typename: String? = null
          var _rolesRu: List<String>? = null
          var _person: MangaExtraQuery.Data.Manga.PersonRole.Person? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // rolesRu is again a plain array of strings, read without obj().
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              2 -> _person = Person.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A role whose person key is absent throws here even if rolesRu was read.
          return MangaExtraQuery.Data.Manga.PersonRole(
            __typename = ___typename ?: missingField(reader, "__typename"),
            rolesRu = _rolesRu ?: missingField(reader, "rolesRu"),
            person = _person ?: missingField(reader, "person")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaExtraQuery.Data.Manga.PersonRole
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)
          writer.name("person")
          Person.obj().toJson(writer, customScalarAdapters, value.person)
        }

        /**
         * Builds a role's Person from the same five required keys a role's character uses, but
         * into the Person type.
         */
        private object Person : Adapter<MangaExtraQuery.Data.Manga.PersonRole.Person> {
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.PersonRole.Person {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.PersonRole.Person.Poster? = null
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
            // poster is required for a person as well; an entry lacking it throws even when the
            // other four keys were read.
            return MangaExtraQuery.Data.Manga.PersonRole.Person(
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
            `value`: MangaExtraQuery.Data.Manga.PersonRole.Person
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
           * Person's own poster adapter; it resolves as Poster only inside Person.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.PersonRole.Person.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.PersonRole.Person.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.PersonRole.Person.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: MangaExtraQuery.Data.Manga.PersonRole.Person.Poster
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
       * Reads one related entry: a relation text plus an anime and a manga object, each optional
       * and independent, so an entry may carry either, both or neither.
       */
      private object Related : Adapter<MangaExtraQuery.Data.Manga.Related> {
        /**
         * Positions: __typename 0, relationText 1, anime 2, manga 3.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "relationText", "anime", "manga")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related {
          var ___typename: String? = null
          var _relationText: String? = null
          var _anime: MangaExtraQuery.Data.Manga.Related.Anime? = null
          var _manga: MangaExtraQuery.Data.Manga.Related.Manga? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _relationText = StringAdapter.fromJson(reader, customScalarAdapters)
              // Anime and Manga here are the adapters nested in Related; nullable() lets a JSON
              // null side come through as null.
              2 -> _anime = Anime.obj().nullable().fromJson(reader, customScalarAdapters)
              // Manga resolves to Related's nested adapter, not to the outer one that reads a
              // whole manga, because the innermost declaration wins inside Related.
              3 -> _manga = Manga.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only __typename and relationText are required; anime and manga pass through as read,
          // null when absent or JSON null.
          return MangaExtraQuery.Data.Manga.Related(
            __typename = ___typename ?: missingField(reader, "__typename"),
            relationText = _relationText ?: missingField(reader, "relationText"),
            anime = _anime,
            manga = _manga
          )
        }

        /**
         * Both anime and manga keys are always written; a null side becomes JSON null.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaExtraQuery.Data.Manga.Related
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

        /**
         * Reads a related anime: ten keys, seven of them required; it differs from the related
         * manga adapter by season and by the anime status and kind enums.
         */
        private object Anime : Adapter<MangaExtraQuery.Data.Manga.Related.Anime> {
          /**
           * season sits at 6 here, which shifts status to 7 and kind to 8 compared with the manga
           * adapters.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "season", "status", "kind", "airedOn")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Anime {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.Related.Anime.Poster? = null
            var _score: Double? = null
            var _season: String? = null
            var _status: AnimeStatusEnum? = null
            var _kind: AnimeKindEnum? = null
            var _airedOn: MangaExtraQuery.Data.Manga.Related.Anime.AiredOn? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
                // score is optional, while season, just below, is a required string.
                5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
                // The locals are typed with the anime enums, so the anime enum adapters are needed
                // here rather than the manga ones.
                7 -> _status = AnimeStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                8 -> _kind = AnimeKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A related anime with no season key throws at season, even though score and airedOn
            // may be null.
            return MangaExtraQuery.Data.Manga.Related.Anime(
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

          /**
           * season is written between score and status, matching its position 6.
           */
          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MangaExtraQuery.Data.Manga.Related.Anime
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

          /**
           * Inside Anime the name Poster resolves to this adapter, which builds the related
           * anime's Poster type.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.Related.Anime.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Anime.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.Related.Anime.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: MangaExtraQuery.Data.Manga.Related.Anime.Poster
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }

          /**
           * The only date kept for a related anime: one optional untyped date, handled as in the
           * chronology dates.
           */
          private object AiredOn : Adapter<MangaExtraQuery.Data.Manga.Related.Anime.AiredOn> {
            public val RESPONSE_NAMES: List<String> = listOf("date")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Anime.AiredOn {
              var _date: Any? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.Related.Anime.AiredOn(
                date = _date
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: MangaExtraQuery.Data.Manga.Related.Anime.AiredOn
            ) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }
          }
        }

        /**
         * Related manga adapter: nine keys, the chronology ones without releasedOn, with status
         * and kind read as manga enums.
         */
        private object Manga : Adapter<MangaExtraQuery.Data.Manga.Related.Manga> {
          /**
           * Positions 0 to 8 match Chronology's, so airedOn is 8 here.
           */
          public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "status", "kind", "airedOn")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Manga {
            var ___typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.Related.Manga.Poster? = null
            var _score: Double? = null
            var _status: MangaStatusEnum? = null
            var _kind: MangaKindEnum? = null
            var _airedOn: MangaExtraQuery.Data.Manga.Related.Manga.AiredOn? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
                5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> _status = MangaStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                7 -> _kind = MangaKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Seven required fields; score and airedOn stay null when absent.
            return MangaExtraQuery.Data.Manga.Related.Manga(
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
            `value`: MangaExtraQuery.Data.Manga.Related.Manga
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

          /**
           * Builds the related manga's Poster type; both URLs are required.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.Related.Manga.Poster> {
            public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Manga.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.Related.Manga.Poster(
                originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: MangaExtraQuery.Data.Manga.Related.Manga.Poster
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }

          /**
           * An airedOn object with no date key still builds, with date null.
           */
          private object AiredOn : Adapter<MangaExtraQuery.Data.Manga.Related.Manga.AiredOn> {
            public val RESPONSE_NAMES: List<String> = listOf("date")

            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Manga.AiredOn {
              var _date: Any? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.Related.Manga.AiredOn(
                date = _date
              )
            }

            public override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: MangaExtraQuery.Data.Manga.Related.Manga.AiredOn
            ) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }
          }
        }
      }

      /**
       * Reads one score bucket: count and score are required Ints, so the entry fails to build if
       * either is absent.
       */
      private object ScoresStat : Adapter<MangaExtraQuery.Data.Manga.ScoresStat> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "count", "score")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.ScoresStat {
          var ___typename: String? = null
          var _count: Int? = null
          var _score: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // IntAdapter has no nullable wrapper here, so count and score cannot come through as
              // null.
              1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // For {"__typename":"T","count":12,"score":8} the branches fill indices 0, 1 and 2, and
          // the result has count 12 and score 8.
          return MangaExtraQuery.Data.Manga.ScoresStat(
            __typename = ___typename ?: missingField(reader, "__typename"),
            count = _count ?: missingField(reader, "count"),
            score = _score ?: missingField(reader, "score")
          )
        }

        /**
         * Writes count before score, the order of RESPONSE_NAMES here.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaExtraQuery.Data.Manga.ScoresStat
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
       * Reads one status bucket: a user rate status converted by its enum adapter, and a count,
       * both required.
       */
      private object StatusesStat : Adapter<MangaExtraQuery.Data.Manga.StatusesStat> {
        /**
         * The order differs from ScoresStat: status is 1 and count is 2, and the branches follow
         * this list.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "count")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.StatusesStat {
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
          // A missing count throws even when status was read; all three keys are required.
          return MangaExtraQuery.Data.Manga.StatusesStat(
            __typename = ___typename ?: missingField(reader, "__typename"),
            status = _status ?: missingField(reader, "status"),
            count = _count ?: missingField(reader, "count")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaExtraQuery.Data.Manga.StatusesStat
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("status")
          // status is written back through the same enum adapter that read it.
          UserRateStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
      }
    }
  }
}
