package com.brarora.mvpkit.core.domain.model

import java.util.UUID

/**
 * A domain object with a unique id. New items get a random uuid; repositories set the stored key
 * on items they read back.
 */
open class Item(var uuid: String = UUID.randomUUID().toString())
