/*
 * Hosts a ChildSceneWebFragment that shows a URL passed in through the launching intent, with a
 * back button that closes the activity. start puts the URL into the intent, and onCreate reads it
 * back and hands it to the fragment before the fragment is added. onCreate also hides a header
 * layout for some URLs.
 */
package com.obraren.greatweather.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obraren.greatweather.R
import com.obraren.tools.activity.BaseLoadingActivity
import kotlinx.coroutines.launch
import unnamed.StringResolver

/**
 * 好用工具 webview
 */
class GreatUtilsWebViewActivity : BaseLoadingActivity() {



	/**
	 * Returns early for a fragment that is already attached. Otherwise it adds the fragment to
	 * fragment_container, tagged with its class name. commitAllowingStateLoss lets the add go
	 * through after state has been saved, but the add is then not kept in the saved state.
	 */
	fun addFragment(fragment: Fragment) {
		if (fragment.isAdded) {

			return
		}

		val tag = fragment.javaClass.name
		supportFragmentManager.beginTransaction()
				.add(R.id.fragment_container, fragment, tag)
				.commitAllowingStateLoss()

	}

	private lateinit var  fragment:ChildSceneWebFragment

	private lateinit var backButton: ImageView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_great_utils_webview)
		backButton = findViewById(R.id.ivBack)
		val url = intent.getStringExtra(StringResolver.decode(""))
		fragment = ChildSceneWebFragment()
		// The URL is set before initFragment adds the fragment, so the fragment already has it
		// when it attaches.
		fragment.setUrl(url)
		initFragment()
// The non-null assertion throws when the intent carried no URL. When the URL contains either of
// the two resolved substrings, constraintLayout2 is hidden.
if(url!!.contains(StringResolver.decode(""))||url.contains(StringResolver.decode(""))){
	findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility = View.GONE
}

		backButton.setOnClickListener{
			finish()
		}

	}

	private fun initFragment() {
		lifecycleScope.launch {
			fragment.also {
				addFragment(it)
			}
		}
	}

	companion object {

		fun start(context: Context, url: String) {
			val starter = Intent(context, GreatUtilsWebViewActivity::class.java)
			starter.putExtra(StringResolver.decode(""), url)
			context.startActivity(starter)
		}

	}
}
