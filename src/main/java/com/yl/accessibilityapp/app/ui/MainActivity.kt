package com.yl.accessibilityapp.app.ui

import android.os.Bundle
import app.adapter.MainPagerAdapter
import app.base.BaseActivity
import app.binding.ActivityMainBinding
import app.binding.MainTabItemHomeBinding
import app.binding.MainTabItemMineBinding
import com.wm.common.privacy.PrivacyManager
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.AppSdkInitListener
import com.yl.accessibilityapp.app.NavigationViewModel
import com.yl.accessibilityapp.app.utils.PrivacyHelper

class MainActivity : BaseActivity() {

    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Page 0 is Home and page 1 is Mine; each tab shows its icon-over-label item.
        binding.viewPager.adapter = MainPagerAdapter(this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.customView =
            MainTabItemHomeBinding.inflate(layoutInflater, binding.tabLayout, false).root
        binding.tabLayout.getTabAt(1)?.customView =
            MainTabItemMineBinding.inflate(layoutInflater, binding.tabLayout, false).root
        App.getInstance().navigationViewModel.commands.observe(this) { command ->
            if (command is NavigationViewModel.NavigationCommand.Home) {
                binding.viewPager.currentItem = 0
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
