package com.yl.accessibilityapp.app

import android.app.Application

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance

        fun peekInstance(): App = instance

        fun requireApplication(): Application = instance
    }
}
