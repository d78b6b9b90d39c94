package com.brarora.mvpkit.core.domain.model

/**
 * An item with a display name. The name is open so data classes can override it with their own
 * property.
 */
open class NamedItem(id: String, open val name: String) : Item(id)
