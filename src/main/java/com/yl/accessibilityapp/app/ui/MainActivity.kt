package com.yl.accessibilityapp.app.ui

import android.os.Bundle
import app.base.BaseActivity
import com.yl.accessibilityapp.R

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
