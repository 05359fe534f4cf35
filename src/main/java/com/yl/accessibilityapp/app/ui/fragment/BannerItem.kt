package com.yl.accessibilityapp.app.ui.fragment

import androidx.annotation.DrawableRes

/** One page of the home banner: its name and the image it shows. */
data class BannerItem(val title: String, @DrawableRes val imageRes: Int)
