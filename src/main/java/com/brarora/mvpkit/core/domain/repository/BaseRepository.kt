package com.brarora.mvpkit.core.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BaseRepository<M> {
    /** Emits the current items, then again on every change. */
    fun getAll(): Observable<List<M>>

    /** The current items, read once. */
    fun getAllOnce(): Single<List<M>>

    fun insert(item: M): Completable
}
