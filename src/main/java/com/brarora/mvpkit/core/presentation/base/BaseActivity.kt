/*
 * Subclasses override the empty hooks instead of onCreate and onStart, and register Rx
 * subscriptions with one of two composites. Subscriptions marked disposeOnStop are cleared in
 * onStop and made again by attachObservers on the next start. Those marked disposeOnDestroy last
 * until onDestroy.
 */
package com.brarora.mvpkit.core.presentation.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * onCreate sets the layout, then runs setup, setupViews and attachListeners; attachObservers runs
 * on every start, its subscriptions being meant for disposeOnStop.
 */
abstract class BaseActivity(@LayoutRes private val layoutRes: Int) : AppCompatActivity() {

    private val stopDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the hooks run, so setupViews and attachListeners can find their
        // views.
        setContentView(layoutRes)
        setup()
        setupViews()
        attachListeners()
    }

    override fun onStart() {
        super.onStart()
        attachObservers()
    }

    override fun onStop() {
        // clear rather than dispose, because a disposed composite would dispose anything added on
        // the next start.
        stopDisposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        destroyDisposables.clear()
        super.onDestroy()
    }

    open fun setup() {}

    open fun setupViews() {}

    open fun attachListeners() {}

    open fun attachObservers() {}

    protected fun Disposable.disposeOnStop() {
        stopDisposables.add(this)
    }

    protected fun Disposable.disposeOnDestroy() {
        destroyDisposables.add(this)
    }
}
