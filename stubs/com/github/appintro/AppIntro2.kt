// Stand-in for AppIntro's AppIntro2 (com.github.appintro), which is not served at that package: a small
// slide activity built in code. Slides are shown in the order added, with a row of indicator dots and
// the buttons "Skip" (any slide), "Next" (all but the last slide) and "Done" (the last slide).
package com.github.appintro

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

abstract class AppIntro2 : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()
    private var currentIndex = 0
    private var selectedIndicatorColor = 0xFFFFFFFF.toInt()
    private var unselectedIndicatorColor = 0x80FFFFFF.toInt()

    private lateinit var indicators: LinearLayout
    private lateinit var skip: Button
    private lateinit var next: Button
    private lateinit var done: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indicators = LinearLayout(this).apply { gravity = Gravity.CENTER }
        skip = Button(this).apply {
            text = "Skip"
            setOnClickListener { onSkipPressed(slides.getOrNull(currentIndex)) }
        }
        next = Button(this).apply {
            text = "Next"
            setOnClickListener { showSlide(currentIndex + 1) }
        }
        done = Button(this).apply {
            text = "Done"
            setOnClickListener { onDonePressed(slides.getOrNull(currentIndex)) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(MATCH, 0, 1f))
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(skip)
                addView(indicators, LinearLayout.LayoutParams(0, WRAP, 1f))
                addView(next)
                addView(done)
            }, LinearLayout.LayoutParams(MATCH, WRAP))
        })
        updateControls()
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        this.selectedIndicatorColor = selectedIndicatorColor
        this.unselectedIndicatorColor = unselectedIndicatorColor
        updateControls()
    }

    /** Hides the system bars; a swipe shows them for a while. */
    fun setImmersiveMode() {
        WindowInsetsControllerCompat(window, window.decorView).run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Adds a slide after the others; the first slide added is shown at once. */
    fun addSlide(fragment: Fragment) {
        slides += fragment
        if (slides.size == 1) showSlide(0) else updateControls()
    }

    open fun onSkipPressed(currentFragment: Fragment?) {}

    open fun onDonePressed(currentFragment: Fragment?) {}

    private fun showSlide(index: Int) {
        currentIndex = index
        supportFragmentManager.beginTransaction().replace(containerId, slides[index]).commit()
        updateControls()
    }

    /** Repaints the dots and shows Next or Done as the current slide is the last one or not. */
    private fun updateControls() {
        val size = (8 * resources.displayMetrics.density).toInt()
        indicators.removeAllViews()
        slides.indices.forEach { i ->
            indicators.addView(View(this).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == currentIndex) selectedIndicatorColor else unselectedIndicatorColor)
                }
            }, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        val last = currentIndex == slides.lastIndex
        next.visibility = if (last) View.GONE else View.VISIBLE
        done.visibility = if (last) View.VISIBLE else View.GONE
    }

    private companion object {
        const val MATCH = LinearLayout.LayoutParams.MATCH_PARENT
        const val WRAP = LinearLayout.LayoutParams.WRAP_CONTENT

        /** One id for the slide container per process, so fragments restored after recreation find it. */
        val containerId = View.generateViewId()
    }
}
