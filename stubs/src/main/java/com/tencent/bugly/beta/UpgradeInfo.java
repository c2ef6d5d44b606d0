// Stand-in for Bugly's UpgradeInfo (remote upgrade service): a newer version on offer.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String versionName;
    public long fileSize;
}
