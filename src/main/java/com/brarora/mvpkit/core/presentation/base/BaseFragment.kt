package com.brarora.mvpkit.core.presentation.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is inflated from the given layout.
 */
abstract class BaseFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId)
