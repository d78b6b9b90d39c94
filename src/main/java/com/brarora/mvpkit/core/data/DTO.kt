package com.brarora.mvpkit.core.data

/**
 * Marks a class stored as is, in the database or in a cache.
 */
interface DTO
