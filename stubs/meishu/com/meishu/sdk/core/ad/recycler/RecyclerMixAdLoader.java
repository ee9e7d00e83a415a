// Stand-in for the Meishu ad SDK's feed loader: every load succeeds with the slot's count of placeholder ads, on the main thread.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;
import com.meishu.sdk.core.ad.MsAdSlot;
import java.util.ArrayList;
import java.util.List;
import xydj.ads.AdPlaceholder;

public class RecyclerMixAdLoader {
    private final MsAdSlot slot;
    private RecyclerAdEventListener listener;

    public RecyclerMixAdLoader(Context context, MsAdSlot slot, RecyclerAdEventListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.MAIN.post(() -> {
            if (listener == null) return;
            List<RecyclerAdData> ads = new ArrayList<>();
            for (int i = 0; i < slot.getFetchCount(); i++) ads.add(new RecyclerAdData());
            listener.onAdReady(ads);
        });
    }

    public void destroy() {
        listener = null;
    }
}
