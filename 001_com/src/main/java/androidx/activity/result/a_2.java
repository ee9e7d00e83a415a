/*
 * Adapts single objects to several callback interfaces: pull-to-refresh, load-more, activity
 * results, a provider error hook and video preload reports. Each instance pairs a target with a
 * kind. The kind only steers onActivityResult. Every other callback casts the target to one fixed
 * type, so an instance must be registered only for the callback that matches its target, or the
 * cast throws ClassCastException.
 */
package androidx.activity.result;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bun.miitmdid.provider.huawei.HWProvider;
import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.findtab.viewmodel.SquareViewModel;
import com.jz.jzdj.mine.view.EditProfileActivity;
import com.jz.jzdj.mine.viewmodel.EditProfileViewModel;
import com.jz.jzdj.theatertab.view.TheaterSubListBaseFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListBaseViewModel;
import com.jz.xydj.R;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.permission.PermissionUseCase;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import m3.d_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.BaseAuthPage;
import app.login.DialogPortAuthPage;
import app.common.LogUtilsKt;

public final class a_2 implements ActivityResultCallback, d_2, OnRefreshListener, g2.b_2, OnLoadMoreListener, IPreLoaderItemCallBackListener {
    /**
     * Selects the onActivityResult branch: 0, 3 and 6 have their own handling, and any other value
     * treats the target as a PermissionUseCase.
     */
    public final int kind;
    /**
     * The receiver each callback forwards to. Its runtime type decides which callbacks can be used
     * without a ClassCastException.
     */
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int defaultIndex = SquareFragment.defaultIndex;
        SquareFragment squareFragment = (SquareFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(squareFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((SquareViewModel) squareFragment.getViewModel()).refresh();
    }

    @Override
    public final void b(Exception exception) {
        // Hands the exception to the static HWProvider handler together with the target, which it
        // needs as receiver.
        HWProvider.e((HWProvider) this.target, exception);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int defaultIndex = TheaterSubListBaseFragment.defaultIndex;
        TheaterSubListBaseFragment theaterSubListBaseFragment = (TheaterSubListBaseFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterSubListBaseFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((TheaterSubListBaseViewModel) theaterSubListBaseFragment.getViewModel()).loadMore();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result object's type depends on the branch: a Function1 target gets the raw result,
        // branch 3 a Map, branch 6 a Uri, and the default branch a Map.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a((Function1) this.target, result);
                return;
            case 3:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Each value is cast to Boolean as a grant flag, so any other value type throws
                // ClassCastException.
                Map map = (Map) result;
                int defaultValue = BaseActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Set entrySet = map.entrySet();
                // true only when every requested permission was granted
                boolean allGranted = true;
                // An empty map skips the loop and leaves allGranted true. For example, {A=true,
                // B=false} stops at B, and the callback then gets FALSE.
                if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
                    Iterator it = entrySet.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    // With no callback set, the outcome is dropped without any other effect.
                    Function1 callback = baseActivity.permissionCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                Function1 callback = baseActivity.permissionCallback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 6:
                BaseViewModelActivity baseViewModelActivity = (EditProfileActivity) this.target;
                Uri uri = (Uri) result;
                int placeholderCode = EditProfileActivity.placeholderCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModelActivity, "this$0");
                // A null Uri means no content came back, and the profile state is left untouched.
                // Otherwise the new Uri goes to the photo state, the reset signal is cleared and
                // the profile avatar is set before uploadAvatar runs, so the upload sees the new
                // avatar.
                if (uri != null) {
                    ((EditProfileViewModel) baseViewModelActivity.getViewModel()).photoState.uriLiveData.setValue(uri);
                    ((EditProfileViewModel) baseViewModelActivity.getViewModel()).photoState.resetLiveData.setValue(null);
                    ((EditProfileViewModel) baseViewModelActivity.getViewModel()).profile.setAvatar(uri);
                    ((EditProfileViewModel) baseViewModelActivity.getViewModel()).uploadAvatar();
                    return;
                }
                return;
            default:
                // Hands the permission map to PermissionUseCase along with its instance.
                PermissionUseCase.handlePermissionResult((PermissionUseCase) this.target, (Map) result);
                return;
        }
    }

    @Override // com.ss.ttvideoengine.IPreLoaderItemCallBackListener
    public final void preloadItemInfo(PreLoaderItemCallBackInfo info) {
        // The target must be the DirectUrlSource being preloaded, because its vid is used in every
        // message.
        DirectUrlSource directUrlSource = (DirectUrlSource) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directUrlSource, "$this_preloadVideo");
        // A null info logs nothing. Key 2 is logged as a success, 3 as a failure with
        // preloadError, and 5 as a cancel. Any other key is ignored.
        if (info != null) {
            int key = info.getKey();
            if (key != 2) {
                if (key != 3) {
                    if (key == 5) {
                        LogUtilsKt.logWarn("[preload] result canceled. vid = " + directUrlSource.vid(), "VideoPlay");
                        return;
                    }
                    return;
                }
                LogUtilsKt.logWarn("[preload] result failed. vid = " + directUrlSource.vid() + " , error = " + info.preloadError, "VideoPlay");
                return;
            }
            DataLoaderHelper.DataLoaderTaskProgressInfo progressInfo = info.preloadDataInfo;
            // A success without progress data logs nothing. Otherwise the message carries the
            // video id, cache key, total media size and bytes cached from the start.
            if (progressInfo != null) {
                String videoId = progressInfo.mVideoId;
                String cacheKey = progressInfo.mKey;
                long mediaSize = progressInfo.mMediaSize;
                long cachedSize = progressInfo.mCacheSizeFromZero;
                StringBuilder builder = android.support.v4.media.b_2.p("[preload] result success vid = ", videoId, ", cacheKey = ", cacheKey, " , mediaSize = ");
                builder.append(mediaSize);
                builder.append(", cachedSize =");
                builder.append(cachedSize);
                builder.append(' ');
                LogUtilsKt.logWarn(builder.toString(), "VideoPlay");
            }
        }
    }
}
