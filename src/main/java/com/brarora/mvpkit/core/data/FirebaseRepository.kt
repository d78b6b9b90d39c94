package com.brarora.mvpkit.core.data

import com.brarora.mvpkit.core.domain.model.Item
import com.brarora.mvpkit.core.domain.repository.BaseRepository
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.util.concurrent.Executor

/**
 * A repository over the Realtime Database node at path, whose children are items keyed by uuid.
 * Subclasses name the DTO class as their first type argument, e.g.
 * `class X : FirebaseRepository<MessageDTO, Message>(...)`; it is read from the generic superclass.
 */
abstract class FirebaseRepository<D : DTO, M : Item>(
    private val path: String,
    private val mapper: DTOMapper<D, M>
) : BaseRepository<M> {

    companion object {
        /** The path of a node under one user's data. */
        fun userData(uuid: String, node: String) = "userData/$uuid/$node"

        // Completes Task callbacks on the thread that finishes the task
        private val directExecutor = Executor { it.run() }
    }

    @Suppress("UNCHECKED_CAST")
    private val dtoClass =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<D>

    private val reference get() = FirebaseDatabase.getInstance().getReference(path)

    /** Emits on every change under path; the listener is removed when disposed. */
    override fun getAll(): Observable<List<M>> = Observable.create { emitter ->
        val reference = reference
        val listener = reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) = emitter.onNext(toDomain(snapshot))
            override fun onCancelled(error: DatabaseError) = emitter.onError(error.toException())
        })
        emitter.setCancellable { reference.removeEventListener(listener) }
    }

    override fun getAllOnce(): Single<List<M>> = Single.create { emitter ->
        reference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) = emitter.onSuccess(toDomain(snapshot))
            override fun onCancelled(error: DatabaseError) = emitter.onError(error.toException())
        })
    }

    /** Stores the item's DTO at path/uuid. */
    override fun insert(item: M): Completable = Completable.create { emitter ->
        reference.child(item.uuid).setValue(mapper.toDTO(item))
            .addOnSuccessListener(directExecutor) { emitter.onComplete() }
            .addOnFailureListener(directExecutor) { emitter.onError(it) }
    }

    // Each child's key becomes its item's uuid
    private fun toDomain(snapshot: DataSnapshot): List<M> =
        snapshot.children.mapNotNull { child ->
            child.getValue(dtoClass)?.let { dto -> mapper.toDomain(dto).also { it.uuid = child.key!! } }
        }
}
