package com.yl.accessibilityapp.app.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams

/**
 * JSON of a flow's groups and items. The sealed classes are written as {"type": simple name,
 * "data": fields}, so each loads as the subclass it was; an object (ActionBack) loads as itself.
 */
class Converters {

    @TypeConverter
    fun toFlowItemsJson(items: List<ScriptFlowItem>): String = gson.toJson(items, flowItemsType.type)

    @TypeConverter
    fun fromFlowItemsJson(json: String?): MutableList<ScriptFlowItem> =
        json?.let { gson.fromJson(it, flowItemsType) } ?: mutableListOf()

    private class SealedTypeAdapterFactory(private val base: Class<*>) : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!base.isAssignableFrom(type.rawType)) return null
            val factory = this
            val trees = gson.getAdapter(JsonElement::class.java)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    if (value == null) {
                        out.nullValue()
                        return
                    }
                    val subclass = (value as Any).javaClass
                    val tree = JsonObject()
                    tree.addProperty("type", subclass.simpleName)
                    tree.add("data", gson.getDelegateAdapter(factory, TypeToken.get(subclass)).toJsonTree(value))
                    trees.write(out, tree)
                }

                @Suppress("UNCHECKED_CAST")
                override fun read(reader: JsonReader): T? {
                    val tree = trees.read(reader)
                    if (tree == null || tree.isJsonNull) return null
                    val subclass = Class.forName(base.name + "$" + tree.asJsonObject["type"].asString)
                    val singleton = subclass.declaredFields.firstOrNull { it.name == "INSTANCE" }
                    if (singleton != null) return singleton.get(null) as T
                    val loaded = gson.getDelegateAdapter(factory, TypeToken.get(subclass))
                        .fromJsonTree(tree.asJsonObject["data"])
                    // Rebuilt through the constructor, so lazy members such as GesturePath.path work.
                    return (if (loaded is ScriptTaskItemUIParams) loaded.deepCopy() else loaded) as T
                }
            }
        }
    }

    companion object {
        private val flowItemsType = object : TypeToken<MutableList<ScriptFlowItem>>() {}

        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(SealedTypeAdapterFactory(ScriptFlowItem::class.java))
            .registerTypeAdapterFactory(SealedTypeAdapterFactory(ScriptTaskItemUIParams::class.java))
            .create()
    }
}
