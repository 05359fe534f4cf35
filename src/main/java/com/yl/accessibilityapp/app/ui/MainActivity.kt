package com.yl.accessibilityapp.app.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import com.wm.common.privacy.PrivacyManager
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.AppSdkInitListener
import com.yl.accessibilityapp.app.NavigationViewModel
import com.yl.accessibilityapp.app.utils.PrivacyHelper

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        App.getInstance().navigationViewModel.commands.observe(this) { command ->
            if (command is NavigationViewModel.NavigationCommand.Home) {
                findViewById<ViewPager>(R.id.main_view_pager)?.currentItem = 0
            }
        }
        // Until the user agrees, each start asks; agreeing starts the SDKs that need consent.
        if (!PrivacyHelper.isPrivacyAgreed()) {
            PrivacyManager.getInstance().showPolicyDescriptionDialog(this, object : PrivacyHelper.PrivacyCallbackAdapter() {
                override fun onSure() {
                    PrivacyHelper.checkPolicyAndInitSdk(AppSdkInitListener(App.getInstance()))
                }
            })
        }
    }
}
