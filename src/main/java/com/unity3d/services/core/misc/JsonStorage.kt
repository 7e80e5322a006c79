/*
 * Every method holds the instance lock, so calls from different threads do not interleave. Changes
 * stay in memory until write, and read discards any that were not written.
 */
package com.unity3d.services.core.misc

import java.io.File
import org.json.JSONObject

/** A JSON object held in memory; [write] saves it to its file and [read] loads it back. */
class JsonStorage(private val file: File) {
    private var data = JSONObject()

    @Synchronized
    fun set(key: String, value: Any?) {
        data.put(key, value)
    }

    @Synchronized
    fun get(key: String): Any = data.opt(key) ?: throw NoSuchElementException("No value for $key")

    /**
     * An absent key throws NoSuchElementException, because JSONObject.remove answers null for it.
     */
    @Synchronized
    fun delete(key: String) = data.remove(key) ?: throw NoSuchElementException("No value for $key")

    @Synchronized
    fun getKeys(): List<String> = data.keys().asSequence().toList()

    @Synchronized
    fun clear() {
        data = JSONObject()
    }

    @Synchronized
    fun write() = file.writeText(data.toString())

    @Synchronized
    fun read() {
        // A missing file or text that is not a JSON object throws before the assignment, leaving
        // data unchanged.
        data = JSONObject(file.readText())
    }
}
