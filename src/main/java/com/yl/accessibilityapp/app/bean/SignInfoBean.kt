package com.yl.accessibilityapp.app.bean

/** The server's answer to the auto-renew sign query (AutoRenewUtil.queryAutoRenewInfo). */
class SignInfoBean(
    val succ: Boolean = false,
    val statusCode: Int = 0,
    val data: List<Item>? = null,
) {
    /** One contract: id, status (2 signed), next deduction date and the service it renews. */
    class Item(
        val id: Int = 0,
        val status: Int = 0,
        val deductionsDate: String? = null,
        val subMerchant: String = "",
    )
}
