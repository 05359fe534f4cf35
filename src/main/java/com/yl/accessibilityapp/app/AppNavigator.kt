package com.yl.accessibilityapp.app

import android.app.Activity
import android.content.Context
import com.wm.common.privacy.WebActivity
import com.wm.common.user.UserManager
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.ui.VipActivity

/** The pages the screens open: the VIP page, customer service and the plain pages in assets. */
object AppNavigator {

    fun openVip(context: Context?, source: String) = VipActivity.start(context, source)

    /** The SDK's customer-service page with the service account's QR code. */
    fun openImChat(activity: Activity) =
        UserManager.getInstance().toWxCustomerService(activity, R.drawable.ic_customer_service_qr)

    /** As [openImChat], for an activity that may be gone already. */
    fun openImChatSafely(activity: Activity?) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) openImChat(activity)
    }

    fun openMembershipTerms(activity: Activity) =
        WebActivity.toWeb(activity, "", null, "vip/membership_terms.html")

    fun openThirdPartyShareList(activity: Activity) =
        WebActivity.toWeb(activity, "", null, "settings/third_party_share_list.html")

    fun openIcpRecord(activity: Activity) =
        WebActivity.toWeb(activity, "", null, "settings/icp_record.html")
}
