package com.wm.common.user.other.findaccount;

/** The same page; its caller may also offer Huawei ("showHuawei"). */
public class FindAccountActivityV2 extends FindAccountActivity {
}
