/*
 * Two-way conversion between a stored DTO type D and a domain type M.
 */
package com.brarora.mvpkit.core.data

interface DTOMapper<D : DTO, M> {
    fun toDomain(dto: D): M
    fun toDTO(domain: M): D
}
