/*
 * Converts FacebookUserPictureData, the innermost level of a user's picture, to and from a JSON
 * object with the keys "width", "height", "is_silhouette" and "url". Three adapters from Moshi,
 * for int, boolean and String, convert the individual values, while fromJson and toJson only
 * arrange the keys around them. Reading fills boxed locals as keys arrive, ignores unknown keys
 * and rejects explicit nulls. After the object closes it requires all four keys before unboxing
 * them into the constructor. Writing boxes the primitive getters again and emits the four keys in
 * a fixed order. The JSON key "is_silhouette" corresponds to the property isSilhouette.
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
public final class FacebookUserPictureDataJsonAdapter extends JsonAdapter<FacebookUserPictureData> {

  /**
   * Index order matters: width is 0, height 1, is_silhouette 2 and url 3, matching the switch
   * cases in fromJson.
   */
  private final JsonReader.Options options;

  /**
   * Requested for the primitive int type and used for both width and height.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * Requested for the primitive boolean type. The field name passed is the property name
   * "isSilhouette", not the JSON key.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<String> stringAdapter;

  public FacebookUserPictureDataJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    JsonReader.Options of = JsonReader.Options.of("width", "height", "is_silhouette", "url");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"w\u2026  \"is_silhouette\", \"url\")");
    options = of;

    JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "width");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"width\")");
    intAdapter = adapter;

    JsonAdapter<Boolean> silhouetteAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "isSilhouette");
    Intrinsics.checkNotNullExpressionValue(silhouetteAdapter, "moshi.adapter(Boolean::c\u2026(),\n      \"isSilhouette\")");
    booleanAdapter = silhouetteAdapter;

    JsonAdapter<String> urlAdapter = moshi.adapter(String.class, Collections.emptySet(), "url");
    Intrinsics.checkNotNullExpressionValue(urlAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"url\")");
    stringAdapter = urlAdapter;
  }

  /**
   * Returns the fixed label "GeneratedJsonAdapter(FacebookUserPictureData)".
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder(43);
    stringBuilder.append("GeneratedJsonAdapter(").append("FacebookUserPictureData").append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }

  @Override public FacebookUserPictureData fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Boxed types let null mean "not yet read" for the primitive fields as well, so a read value
    // of 0 or false still counts as present.
    Integer width = null;
    Integer height = null;
    Boolean isSilhouette = null;
    String url = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          Integer readWidth = intAdapter.fromJson(reader);
          if (readWidth == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("width", "width", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"wid\u2026dth\",\n            reader)");
            throw unexpectedNull;
          } else {
            // The int is boxed back into the Integer local; only whether the local is null is used
            // to track presence.
            width = readWidth.intValue();
          }
          break;
        case 1:
          Integer readHeight = intAdapter.fromJson(reader);
          if (readHeight == null) {
            JsonDataException unexpectedNullHeight = Util.unexpectedNull("height", "height", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNullHeight, "Util.unexpectedNull(\"hei\u2026ght\",\n            reader)");
            throw unexpectedNullHeight;
          } else {
            height = readHeight.intValue();
          }
          break;
        case 2:
          Boolean readIsSilhouette = booleanAdapter.fromJson(reader);
          if (readIsSilhouette == null) {
            // The error names both the property, isSilhouette, and the JSON key, is_silhouette, so
            // the message can be matched to the payload.
            JsonDataException unexpectedNullIsSilhouette = Util.unexpectedNull("isSilhouette", "is_silhouette", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNullIsSilhouette, "Util.unexpectedNull(\"isS\u2026 \"is_silhouette\", reader)");
            throw unexpectedNullIsSilhouette;
          } else {
            isSilhouette = readIsSilhouette.booleanValue();
          }
          break;
        case 3:
          String readUrl = stringAdapter.fromJson(reader);
          if (readUrl == null) {
            JsonDataException unexpectedNullUrl = Util.unexpectedNull("url", "url", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNullUrl, "Util.unexpectedNull(\"url\", \"url\", reader)");
            throw unexpectedNullUrl;
          } else {
            url = readUrl;
          }
          break;
        // Unknown keys (selectName gives -1) are consumed together with their values, so extra
        // fields in the response do not break parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Presence is checked in the order width, height, is_silhouette, url, and the first missing
    // key throws. For example, {"url":"x"} fails on width.
    if (width == null) {
      JsonDataException missingProperty = Util.missingProperty("width", "width", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"width\", \"width\", reader)");
      throw missingProperty;
    }
    if (height == null) {
      JsonDataException missingProperty = Util.missingProperty("height", "height", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"height\", \"height\", reader)");
      throw missingProperty;
    }
    if (isSilhouette == null) {
      JsonDataException missingProperty = Util.missingProperty("isSilhouette", "is_silhouette", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"is\u2026tte\",\n            reader)");
      throw missingProperty;
    }
    if (url == null) {
      JsonDataException missingProperty = Util.missingProperty("url", "url", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"url\", \"url\", reader)");
      throw missingProperty;
    }

    // Every local is known to be non-null at this point, because each was checked above, so
    // unboxing here cannot throw.
    return new FacebookUserPictureData(
        width.intValue(),
        height.intValue(),
        isSilhouette.booleanValue(),
        url);
  }

  @Override public void toJson(JsonWriter writer, FacebookUserPictureData value)
      throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused; the message points callers to Moshi's nullSafe wrapper for nullable
    // values.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("width");
    // The primitive getter results are boxed so that they can pass through the generic int and
    // boolean adapters.
    intAdapter.toJson(writer, Integer.valueOf(value.getWidth()));
    writer.name("height");
    intAdapter.toJson(writer, Integer.valueOf(value.getHeight()));
    writer.name("is_silhouette");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.isSilhouette()));
    writer.name("url");
    stringAdapter.toJson(writer, value.getUrl());
    writer.endObject();
  }
}
