/*
 * Converts a FacebookUser to and from a JSON object with the keys "id", "name" and "picture",
 * using Moshi. The constructor takes two adapters from the given Moshi instance: one String
 * adapter shared by id and name, and one FacebookUserPicture adapter. fromJson and toJson both
 * delegate each value to these adapters. Reading stores each field in a nullable local as its key
 * appears and skips unknown keys. Only after the closing brace does it check that all three keys
 * were seen, and then it builds the user. Writing emits the same three keys in a fixed order.
 */
package cz.alrenex.a4e.model.api.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * ATTENTION: This class is auto-generated.
 */
public final class FacebookUserJsonAdapter extends JsonAdapter<FacebookUser> {

  /**
   * Name table built once so that selectName can match keys by index: "id" is 0, "name" is 1 and
   * "picture" is 2. The switch in fromJson depends on this order.
   */
  private final JsonReader.Options options;

  /**
   * Shared by the id and name fields, for both reading and writing.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Handles the nested picture object, so the picture adapter that Moshi returns decides how that
   * object is parsed.
   */
  private final JsonAdapter<FacebookUserPicture> facebookUserPictureAdapter;

  public FacebookUserJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    JsonReader.Options of = JsonReader.Options.of("id", "name", "picture");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"id\", \"name\", \"picture\")");
    options = of;

    JsonAdapter<String> adapter = moshi.adapter(String.class, Collections.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
    stringAdapter = adapter;

    JsonAdapter<FacebookUserPicture> pictureAdapter = moshi.adapter(FacebookUserPicture.class, Collections.emptySet(), "picture");
    Intrinsics.checkNotNullExpressionValue(pictureAdapter, "moshi.adapter(FacebookUs\u2026a, emptySet(), \"picture\")");
    facebookUserPictureAdapter = pictureAdapter;
  }

  /**
   * Returns the fixed label "GeneratedJsonAdapter(FacebookUser)", which depends on no state.
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder(33);
    stringBuilder.append("GeneratedJsonAdapter(").append("FacebookUser").append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }

  @Override public FacebookUser fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Each local stays null until its key is read, so null here means the key was absent, and the
    // checks after the loop rely on that. If a key appears twice, the later value replaces the
    // earlier one.
    String id = null;
    String name = null;
    FacebookUserPicture picture = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // An explicit JSON null is rejected at once with a JsonDataException that names the
          // property and the reader's path, rather than being treated as an absent key.
          String readId = stringAdapter.fromJson(reader);
          if (readId == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw unexpectedNull;
          } else {
            id = readId;
          }
          break;
        case 1:
          String readName = stringAdapter.fromJson(reader);
          if (readName == null) {
            JsonDataException unexpectedNullName = Util.unexpectedNull("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNullName, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
            throw unexpectedNullName;
          } else {
            name = readName;
          }
          break;
        case 2:
          FacebookUserPicture readPicture = facebookUserPictureAdapter.fromJson(reader);
          if (readPicture == null) {
            JsonDataException unexpectedNullPicture = Util.unexpectedNull("picture", "picture", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNullPicture, "Util.unexpectedNull(\"picture\", \"picture\", reader)");
            throw unexpectedNullPicture;
          } else {
            picture = readPicture;
          }
          break;
        // selectName returns -1 for any name not in options. Both the name and its whole value,
        // nested or not, are skipped so that the loop resumes at the next key.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Checks run in the order id, name, picture, so an object missing several keys reports only
    // the first. For example, {"picture":{...}} fails on "id".
    if (id == null) {
      JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
      throw missingProperty;
    }
    if (name == null) {
      JsonDataException missingProperty = Util.missingProperty("name", "name", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"name\", \"name\", reader)");
      throw missingProperty;
    }
    if (picture == null) {
      JsonDataException missingProperty = Util.missingProperty("picture", "picture", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"picture\", \"picture\", reader)");
      throw missingProperty;
    }

    return new FacebookUser(
        id,
        name,
        picture);
  }

  @Override public void toJson(JsonWriter writer, FacebookUser value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null user cannot be written here; the message points callers to Moshi's nullSafe wrapper.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Keys are written in the order id, name, picture, whatever order they had when read.
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.getId());
    writer.name("name");
    stringAdapter.toJson(writer, value.getName());
    writer.name("picture");
    facebookUserPictureAdapter.toJson(writer, value.getPicture());
    writer.endObject();
  }
}
