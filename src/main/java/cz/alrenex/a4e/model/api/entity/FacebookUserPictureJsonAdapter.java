/*
 * Converts FacebookUserPicture, the wrapper around a single "data" object, to and from JSON. It
 * forms the middle level between FacebookUser and FacebookUserPictureData. All real parsing is
 * delegated to a FacebookUserPictureData adapter taken from Moshi in the constructor. fromJson
 * requires the "data" key to be present and non-null and skips any other keys. toJson writes an
 * object with only that key.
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
public final class FacebookUserPictureJsonAdapter extends JsonAdapter<FacebookUserPicture> {

  /**
   * One-entry name table, so "data" is index 0 and every other key falls to the default branch.
   */
  private final JsonReader.Options options;

  /**
   * Obtained once from Moshi and reused for every call; it enforces the four required fields
   * inside "data".
   */
  private final JsonAdapter<FacebookUserPictureData> facebookUserPictureDataAdapter;

  public FacebookUserPictureJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    JsonReader.Options of = JsonReader.Options.of("data");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"data\")");
    options = of;

    JsonAdapter<FacebookUserPictureData> adapter = moshi.adapter(FacebookUserPictureData.class, Collections.emptySet(), "data");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(FacebookUs\u2026java, emptySet(), \"data\")");
    facebookUserPictureDataAdapter = adapter;
  }

  /**
   * Returns the fixed label "GeneratedJsonAdapter(FacebookUserPicture)".
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("GeneratedJsonAdapter(").append("FacebookUserPicture").append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }

  @Override public FacebookUserPicture fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Stays null until "data" is read; a later duplicate "data" replaces an earlier one.
    FacebookUserPictureData data = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          FacebookUserPictureData readData = facebookUserPictureDataAdapter.fromJson(reader);
          // A JSON "data": null is rejected here, instead of being reported later as a missing
          // property.
          if (readData == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("data", "data", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"data\", \"data\", reader)");
            throw unexpectedNull;
          } else {
            data = readData;
          }
          break;
        // Other keys and their values are skipped so that they do not stop the loop.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // For example, {} or {"other":1} reaches this check and fails, because data was never set.
    if (data == null) {
      JsonDataException missingProperty = Util.missingProperty("data", "data", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"data\", \"data\", reader)");
      throw missingProperty;
    }

    return new FacebookUserPicture(
        data);
  }

  @Override public void toJson(JsonWriter writer, FacebookUserPicture value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null picture cannot be written; wrap the adapter with nullSafe when the value may be null.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    // The output has exactly one key, even when the input had other keys that were skipped.
    writer.beginObject();
    writer.name("data");
    facebookUserPictureDataAdapter.toJson(writer, value.getData());
    writer.endObject();
  }
}
