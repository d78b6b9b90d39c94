package com.brarora.ai.chat.assistant.presentation.base

import com.brarora.mvpkit.core.presentation.base.BaseFragment

/**
 * Shared fragment base; subclasses pass their layout resource.
 */
abstract class AIFragment(layoutResId: Int) : BaseFragment(layoutResId)
