/*
 * Receives the outcome of one ad unit's load and passes it to the shared AdLoadManager. On success
 * it sorts the ads, stamps each with the level and, unless in cache mode, the unit price. In cache
 * mode it writes the unit's prices from the ads instead. It reports the load event unless
 * isNotified is set, then updates the unit's status and the manager under the manager's lock.
 * Bidding and non-bidding managers take different paths, and results arriving after the manager's
 * timeout are treated as late. Download and install events are reported only while isReady holds.
 */
package com.pelvavik.plugin;

import java.util.Collections;
import java.util.List;

/**
 * 广告加载处理器。
 *
 * <p>处理广告单元的加载结果：整理广告对象、上报加载事件，并将结果交给
 * {@link AdLoadManager}；同时上报下载完成和安装完成事件。</p>
 */
public class AdLoadHandler extends AdEventReporter implements AdDownloadListener, AdLoadListener {

    /** 加载管理器，接收加载结果与错误 */
    public AdLoadManager manager;
    /** 加载回调 */
    public BaseAdListener callback;
    /** 对应的广告数据模型 */
    public AdInfo adInfo;
    /** 对应的广告单元 */
    public AdUnit adUnit;

    /** 预缓存模式：为 true 时记录广告价格范围，不为广告设置单元价格 */
    public boolean isCached;
    /** 为 true 时不上报加载结果事件 */
    public boolean isNotified = false;
    /** 当前加载状态，为 2 时视为就绪 */
    public int loadState = 1;

    /**
     * 构造函数。
     *
     * @param cached 是否为预缓存模式
     */
    public AdLoadHandler(boolean cached) {
        // Fixed for the handler's lifetime; it decides in onLoaded whether ads get the unit price
        // or the unit gets prices from the ads.
        isCached = cached;
    }

    /**
     * 设置是否跳过加载结果事件的上报。
     *
     * @param notified true 表示不再上报
     */
    @Override
    public void setNotified(boolean notified) {
        isNotified = notified;
    }

    /**
     * 广告加载成功后的回调。
     *
     * <p>执行流程：计算加载耗时 → 排序 → 为每个广告设置等级与单元价格
     * → 预缓存模式下记录首尾广告价格 → 上报加载成功 → 交给 {@link AdLoadManager} 处理结果</p>
     *
     * @param dataList 加载成功的广告对象列表
     */
    public void onLoaded(List dataList) {
        // startTime comes from the superclass. The duration is taken before any work so sorting
        // does not inflate it.
        long loadTime = System.currentTimeMillis() - startTime;

        AdUnit unit = adUnit;
        boolean cached = isCached;
        if (unit != null && dataList != null) {
            try {
                if (dataList.size() > 0) {
                    try {
                        // Sorting uses the elements' own ordering. If they are not mutually
                        // comparable, the list keeps its delivered order and the first and last
                        // picks below follow that order.
                        Collections.sort(dataList);
                    } catch (Throwable ignored) {
                    }

                    AdInfo info = unit.adInfo;
                    for (Object adObj : dataList) {
                        if (adObj != null) {
                            // 将广告等级设置到广告对象上
                            if (info != null && (adObj instanceof LevelAware)) {
                                ((LevelAware) adObj).setLevel(info.level);
                            }
                            // 非预缓存模式时，将广告单元的价格设置到广告对象
                            if (!cached) {
                                if (adObj instanceof PricedAd) {
                                    ((PricedAd) adObj).setUnitPrice(unit.getPrice());
                                }
                            }
                        }
                    }

                    // Example: sorted prices 300.9, 200, 100 give setPrice(300). For a bidding
                    // unit they also give maxPrice 300 and minPrice 100. The int casts truncate.
                    // An element that is not a PricedAd throws here, the outer catch absorbs it,
                    // and prices stay unset.
                    if (cached) {
                        // 预缓存模式：取排序后首尾广告的价格
                        int maxRevenue = (int) ((PricedAd) dataList.get(0)).getPrice();
                        unit.setPrice(maxRevenue);
                        if (unit.isBidding()) {
                            unit.maxPrice = maxRevenue;
                        }
                        int minRevenue = (int) ((PricedAd) dataList.get(dataList.size() - 1)).getPrice();
                        if (unit.isBidding()) {
                            unit.minPrice = minRevenue;
                        }
                    }
                }
            } catch (Throwable t) {
            }
        }

        // Without a manager nothing is reported or recorded. The price work above has still been
        // applied to the unit.
        if (manager != null) {
            if (!isNotified) {
                // A positive duration already stored is kept, so only the first measured load time
                // is reported.
                if (adInfo != null && adInfo.loadDuration <= 0L) {
                    adInfo.loadDuration = loadTime;
                }
                // 上报广告加载成功
                reportLoadSuccess(SdkContext.appContext, adInfo);
            }
            // 由管理器处理加载结果
            AdLoadManager loadManager = manager;
            AdUnit loadedUnit = adUnit;
            if (loadedUnit != null) {
                loadedUnit.onLoadComplete();
            }
            if (dataList != null) {
                dataList.size();
            }
            if (loadedUnit != null) {
                loadedUnit.onResultReady();
            }
            // All manager state changes happen under the manager's lock, so concurrent unit
            // callbacks update groups and completion one at a time.
            synchronized (loadManager.lock) {
                // In bidding mode every result is recorded, and only the choice between
                // onLateResult and onResult depends on the timeout. Price and a result code of 1
                // are recorded only when shouldReport allows it.
                if (loadManager.bidding) {
                    if (!loadedUnit.isFinished()) {
                        loadedUnit.status = LoadStatus.SUCCESS;
                        loadManager.attachAds(loadedUnit, dataList);
                    }
                    if (loadManager.timeoutReached) {
                        loadManager.onLateResult(loadedUnit);
                    } else {
                        loadManager.onResult(loadedUnit);
                    }
                    loadManager.checkComplete();
                    if (loadManager.shouldReport()) {
                        loadManager.reporter.recordPrice((int) loadedUnit.getPrice(), loadedUnit.getId());
                        loadManager.reporter.recordResult(loadedUnit, 1);
                    }
                } else {
                    // In non-bidding mode, before the timeout, the unit is stored in its group
                    // under its index so the manager can act on that slot. A unit already finished
                    // is not overwritten, but onUnitLoaded still fires.
                    if (!loadManager.timeoutReached && loadedUnit != null) {
                        int group = loadedUnit.group;
                        int index = loadedUnit.index;
                        if (!loadedUnit.isFinished()) {
                            loadedUnit.status = LoadStatus.SUCCESS;
                            loadManager.attachAds(loadedUnit, dataList);
                            loadManager.getGroup(group).units.put(index, loadedUnit);
                        }
                        loadManager.onUnitLoaded(group, index);
                    }
                    // After the timeout the unit is not placed in a group. It is only marked
                    // successful and handed over as a late result, followed by a completion check.
                    if (loadManager.timeoutReached) {
                        if (!loadedUnit.isFinished()) {
                            loadedUnit.status = LoadStatus.SUCCESS;
                            loadManager.attachAds(loadedUnit, dataList);
                        }
                        loadManager.onLateResult(loadedUnit);
                        loadManager.checkComplete();
                    }
                }
            }
        }
    }

    /**
     * 广告加载失败回调。上报加载失败事件并通知管理器。
     *
     * @param stage 错误类型
     * @param code  错误码
     * @param msg   错误描述
     */
    public void reportError(int stage, int code, String msg) {
        // Failures follow the same rule as success: skipped without a manager, and the event
        // report is suppressed by isNotified while the manager is still told.
        if (manager != null) {
            if (!isNotified) {
                reportLoadFail(SdkContext.appContext, adInfo, String.valueOf(code), msg);
            }
            manager.onUnitError(adUnit, stage, code, msg);
        }
    }

    /**
     * 判断广告是否就绪。
     *
     * <p>加载状态为 2 时返回 true；否则需要管理器存在、未结束，且允许展示该广告单元。</p>
     *
     * @return 广告是否就绪
     */
    public boolean isReady() {
        // A loadState of 2 counts as ready on its own. Otherwise readiness depends on the manager
        // not being finished and allowing this unit to show.
        boolean ready = loadState == 2;
        if (!ready) {
            if (manager == null) {
                return false;
            }
            return !manager.finished && manager.canShow(adUnit);
        }
        return true;
    }

    /**
     * 下载完成回调，就绪时上报下载完成事件。
     */
    @Override
    public void onDownloadFinished(long id, String filePath, String url) {
        // Both install and download reports share this gate, so events arriving after the manager
        // finishes, without loadState 2, are dropped.
        if (isReady()) {
            reportDownloadFinished(SdkContext.appContext, adInfo);
        }
    }

    /**
     * 安装完成回调，就绪时上报安装完成事件。
     */
    @Override
    public void onInstalled(String packageName, String apkPath) {
        if (isReady()) {
            reportInstalled(SdkContext.appContext, adInfo);
        }
    }
}
