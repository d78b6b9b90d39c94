package com.brarora.ai.chat.assistant.presentation.base

import com.brarora.mvpkit.core.presentation.base.BaseApplication

/**
 * Application class; all behaviour comes from BaseApplication.
 */
class AIApplication: BaseApplication()
