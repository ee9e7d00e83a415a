// Stand-in for the Huawei Ads SDK: the reward of a reward ad.
package com.huawei.hms.ads.reward;

public class Reward {
    public String getName() {
        return "reward";
    }

    public int getAmount() {
        return 1;
    }
}
