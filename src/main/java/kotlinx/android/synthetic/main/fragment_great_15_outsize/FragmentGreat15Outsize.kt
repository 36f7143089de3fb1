// Kotlin Android Extensions can't run in this build: these are the view properties its plugin makes for
// layout fragment_great_15_outsize, looked up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_great_15_outsize

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obraren.greatweather.R

/**
 * Each property calls requireView and findViewById again on every read, and nothing is cached;
 * requireView throws IllegalStateException while the fragment has no view, such as before
 * onCreateView returns or after the view is destroyed.
 */
val Fragment.ivBack: ImageView get() = requireView().findViewById(R.id.ivBack)
val Fragment.iv_bg: ImageView get() = requireView().findViewById(R.id.iv_bg)
val Fragment.tv_cityName: TextView get() = requireView().findViewById(R.id.tv_cityName)
val Fragment.content_recycler_view: RecyclerView get() = requireView().findViewById(R.id.content_recycler_view)
val Fragment.viewPager: ViewPager2 get() = requireView().findViewById(R.id.viewPager)
