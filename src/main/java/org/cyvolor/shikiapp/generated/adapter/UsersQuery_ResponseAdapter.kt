/*
 * Converts the JSON response of UsersQuery to and from UsersQuery.Data. Data reads the top-level
 * "users" field and hands each array element to User, which reads id, nickname and avatarUrl as
 * strings; writing takes the same path in reverse. Each parsed field is held in a nullable local
 * until its object ends, and only then checked as required.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.UsersQuery

public object UsersQuery_ResponseAdapter {
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  public object Data : Adapter<UsersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("users")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UsersQuery.Data {
      // Stays null unless the "users" key is read; if the object ends without it, missingField
      // raises an error instead of returning a value.
      var _users: List<UsersQuery.Data.User>? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so each branch
        // number must match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _users =
                User.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsersQuery.Data(
        users = _users ?: missingField(reader, "users")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.Data,
    ) {
      writer.name("users")
      User.obj().list().toJson(writer, customScalarAdapters, value.users)
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private object User : Adapter<UsersQuery.Data.User> {
      public val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "avatarUrl")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UsersQuery.Data.User {
        var _id: String? = null
        var _nickname: String? = null
        var _avatarUrl: String? = null
        // For {"id":"7","nickname":"a"} the loop fills indices 0 and 1 and then ends; _avatarUrl
        // stays null, so building the User below fails on avatarUrl. A repeated key overwrites the
        // earlier value.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return UsersQuery.Data.User(
          id = _id ?: missingField(reader, "id"),
          nickname = _nickname ?: missingField(reader, "nickname"),
          avatarUrl = _avatarUrl ?: missingField(reader, "avatarUrl")
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UsersQuery.Data.User,
      ) {
        // Fields are always written in the order id, nickname, avatarUrl, whatever order they were
        // read in.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("nickname")
        StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      }
    }
  }
}
