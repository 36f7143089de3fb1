/*
 * Shows one recommended wallpaper card with a type label, a text and an image loaded from a URL.
 * The caller must call setWallpaperInfo before lazyFetchData, because initView reads the fields
 * only then.
 */
package com.obraren.greatweather.page.fragment

import android.widget.TextView

import com.obraren.greatweather.R
import com.obraren.tools.fragment.LayoutBaseFragment

import unnamed.CropTransformation
import unnamed.ImageOptions
import unnamed.ImageRequests
import unnamed.RoundedTransformation

class RecommendWallpaperItemFragment : LayoutBaseFragment() {

    private var typeName = ""
    private var imageUrl = ""
    private var content = ""


    /**
     * Only stores the values; views are not touched until initView runs.
     */
    fun setWallpaperInfo(typeName: String, imageUrl: String, content: String) {
        this.typeName = typeName
        this.imageUrl = imageUrl
        this.content = content
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun initView() {
        // The !! throws if the view is not created yet or the layout lacks the id.
        view?.findViewById<TextView>(R.id.tv_content)!!.text = content
        view?.findViewById<TextView>(R.id.tv_type)!!.text = typeName
        // An empty URL skips loading. Otherwise the image is cropped, then rounded with radius 62,
        // and needs an attached activity.
        if (imageUrl.isNotEmpty()) {
            getActivity()?.let {
                ImageRequests.with(it).load(imageUrl)
                        .applyOptions(ImageOptions().transforms(CropTransformation(), RoundedTransformation(62)))
                        .placeholder(R.drawable.icon_lazy_home_loading)
                        .error(R.drawable.icon_lazy_home_loading)
                        .into(view?.findViewById(R.id.iv_img))
            }
        }
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        initView()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_wallpaper_item.also {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

}
