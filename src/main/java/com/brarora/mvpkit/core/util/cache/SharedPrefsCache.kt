package com.brarora.mvpkit.core.util.cache

import com.brarora.mvpkit.core.util.sharedprefs.sharedPrefs
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The mapper every cache stores its JSON with.
 */
internal val cacheMapper: ObjectMapper = jacksonObjectMapper()

/**
 * The type argument a subclass gives its cache, e.g. AICharacterDTO in
 * `class X : SharedPrefsCache<AICharacterDTO>("tag")`.
 */
internal fun Any.cacheTypeArgument(): Type =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

/**
 * One value stored as JSON in shared preferences under tag.
 */
abstract class SharedPrefsCache<T>(private val tag: String) {

    private val type = cacheMapper.constructType(cacheTypeArgument())

    fun loadLocal(): T? = sharedPrefs.getString(tag, null)?.let { cacheMapper.readValue<T>(it, type) }

    fun saveLocal(value: T) = sharedPrefs.edit().putString(tag, cacheMapper.writeValueAsString(value)).apply()
}
