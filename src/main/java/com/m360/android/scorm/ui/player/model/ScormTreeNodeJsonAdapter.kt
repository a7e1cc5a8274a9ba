/*
 * Reads and writes ScormTreeNode JSON with Moshi, delegating each value to a String, Boolean or
 * Int adapter. Reading records which of the seven keys appeared in a bitmask. When all seven are
 * seen, the primary constructor is called directly; otherwise the Kotlin defaults constructor is
 * called reflectively, so missing keys take the class's defaults. Writing emits the same short key
 * names that reading accepts.
 */
package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("ArrayInDataClass", "DEPRECATION", "unused")
class ScormTreeNodeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ScormTreeNode>() {
  /**
   * Option indexes 0 to 6 match the when branches below and the bit positions cleared in the mask.
   * Keys "isCurrentAct", "enabled" and "visible" map to isCurrentActivity, isEnabled and
   * isVisible.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "isLeaf",
      "depth",
      "isCurrentAct",
      "enabled",
      "visible")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
          "isLeaf")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "depth")

  @Volatile
  private var constructorRef: Constructor<ScormTreeNode>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ScormTreeNode").append(')') }

  public override fun fromJson(reader: JsonReader): ScormTreeNode {
    var id: String? = null
    var title: String? = null
    var isLeaf: Boolean = false
    var depth: Int = 0
    var isCurrentAct: Boolean = false
    var enabled: Boolean = false
    var visible: Boolean = false
    // All bits start set, and reading the field at option index i clears bit i. A set bit later
    // tells the defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, while an absent
          // key falls back. A repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          isLeaf = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLeaf", "isLeaf",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          depth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depth", "depth", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isCurrentAct = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("isCurrentActivity", "isCurrentAct", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible", "visible",
              reader)
          mask = mask and 0xffffffbf.toInt()
        }
        else -> {
          // Unknown name, skip.
        }
      }
    }
    reader.endObject()
    // Seven reads clear bits 0 to 6, leaving exactly this value. For example, JSON with only id
    // and title leaves bits 2 to 6 set, which sends control to the reflective branch.
    return if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ScormTreeNode(
          id = id as String,
          title = title as String,
          isLeaf = isLeaf,
          depth = depth,
          isCurrentActivity = isCurrentAct,
          isEnabled = enabled,
          isVisible = visible
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ScormTreeNode> = this.constructorRef ?:
              ScormTreeNode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      // The arguments are the seven values (placeholders for unread fields), then the mask, then
      // null for the marker parameter of the synthetic constructor.
      localConstructor.newInstance(
          id,
          title,
          isLeaf,
          depth,
          isCurrentAct,
          enabled,
          visible,
          mask,
          null
      )
    }
  }

  /**
   * A null node is rejected, and callers wanting null output must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ScormTreeNode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("isLeaf")
    booleanAdapter.toJson(writer, value_.isLeaf)
    writer.name("depth")
    intAdapter.toJson(writer, value_.depth)
    // The written key is "isCurrentAct", not the property name, so output reads back through
    // fromJson.
    writer.name("isCurrentAct")
    booleanAdapter.toJson(writer, value_.isCurrentActivity)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("visible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}
