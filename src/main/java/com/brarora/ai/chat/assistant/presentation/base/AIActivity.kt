package com.brarora.ai.chat.assistant.presentation.base

import com.brarora.mvpkit.core.presentation.base.BaseActivity

/**
 * Shared activity base; subclasses pass their layout resource.
 */
abstract class AIActivity(layoutRes: Int) : BaseActivity(layoutRes)
