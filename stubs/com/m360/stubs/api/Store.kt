// Stand-in for the learning platform's data: the in-memory store behind the API stand-in.
package com.m360.stubs.api

import java.util.UUID

typealias Document = MutableMap<String, Any?>

/**
 * Collections of JSON documents, each keyed by its "_id".
 */
class Store(private val collections: MutableMap<String, MutableList<Document>>) {

    @Synchronized
    fun all(collection: String): List<Document> = collections[collection].orEmpty().toList()

    @Synchronized
    fun find(collection: String, id: String): Document? = collections[collection]?.find { it[ID] == id }

    fun findAll(collection: String, ids: Collection<String>): List<Document> = all(collection).filter { it[ID] in ids }

    fun filter(collection: String, predicate: (Document) -> Boolean): List<Document> = all(collection).filter(predicate)

    /** Stores the document under its own id, or a new one; a document with that id is replaced. */
    @Synchronized
    fun save(collection: String, document: Document): Document {
        val id = document[ID] as? String ?: UUID.randomUUID().toString().also { document[ID] = it }
        val documents = collections.getOrPut(collection) { mutableListOf() }
        documents.removeAll { it[ID] == id }
        documents.add(document)
        return document
    }

    @Synchronized
    fun remove(collection: String, id: String): Boolean = collections[collection]?.removeAll { it[ID] == id } == true

    companion object {
        const val ID = "_id"

        @Suppress("UNCHECKED_CAST")
        fun fromJson(json: String): Store {
            val seed = Json.parse(json) as Map<String, List<Map<String, Any?>>>
            return Store(seed.mapValuesTo(mutableMapOf()) { (_, documents) ->
                documents.mapTo(mutableListOf()) { it.toMutableMap() }
            })
        }
    }
}
