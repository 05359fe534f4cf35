package com.wm.common.bean;

import java.util.List;

/** The latest app version from the remote config and how to prompt for it. */
public class VersionBean {
    private int versionCode;
    private boolean noticeUpdate;
    private boolean forceUpdate;
    private List<String> updateLogs;

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public void setNoticeUpdate(boolean noticeUpdate) { this.noticeUpdate = noticeUpdate; }
    public void setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; }
    public void setUpdateLogs(List<String> updateLogs) { this.updateLogs = updateLogs; }
}
