package com.quavafen.wallpaper.realpage.home.vm

import androidx.lifecycle.ViewModel

/** The lazy home's view model; the page keeps no state in it yet. */
class LazyHomeViewModel : ViewModel()
