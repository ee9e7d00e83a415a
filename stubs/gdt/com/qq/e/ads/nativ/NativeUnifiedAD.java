// Stand-in for the GDT self-rendered ad loader: every load succeeds with placeholder ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.constants.LoadAdParams;
import xydj.ads.AdPlaceholder;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        AdPlaceholder.MAIN.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            // Always at least one ad, whatever the count, with no network request, unlike GDT.
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData());
            listener.onADLoaded(ads);
        });
    }

    public void loadData(int count, LoadAdParams params) {
        loadData(count);
    }
}
