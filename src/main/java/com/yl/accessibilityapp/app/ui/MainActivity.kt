package com.yl.accessibilityapp.app.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.NavigationViewModel

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        App.getInstance().navigationViewModel.commands.observe(this) { command ->
            if (command is NavigationViewModel.NavigationCommand.Home) {
                findViewById<ViewPager>(R.id.main_view_pager)?.currentItem = 0
            }
        }
    }
}
