/*
 * Bundles several single-method callbacks into one class, keyed by a kind and a target: list
 * refresh and paging, activity results for a camera capture, clicks on a login authorization page,
 * ad-close and preload-strategy results. Only onRefresh and onActivityResult branch on the kind.
 * The remaining callbacks cast the target to one fixed type, so the instance must be registered
 * with a target whose type matches that callback.
 */
package androidx.activity.result;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.log.LogInfo;
import app.log.PageSourceManager;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.jz.ad.provider.adapter.bd.wrapper.BdFeedExpressAdWrapper;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.findtab.viewmodel.SquareViewModel;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.mine.view.EditProfileActivity;
import com.jz.jzdj.mine.viewmodel.EditProfileViewModel;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.theatertab.view.AllRankListCommonFragment;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.ss.ttvideoengine.strategy.preload.PreloadListener;
import com.ss.ttvideoengine.strategy.preload.StrategyPreload;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;

import event.EventWrapper;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.BaseAuthPage;
import app.login.ClickLogAction;
import app.login.ClickTrackAction;
import app.login.DialogPortAuthPage;
import app.login.FullPortAuthPage;
import app.login.NoOpLogAction;
import app.login.NullLogAction;
import app.login.PageViewLogAction;
import app.security.AppUtils;

public final class b_2 implements ActivityResultCallback, ExpressResponse.ExpressCloseListener, UMAuthUIControlClickListener, OnLoadMoreListener, OnRefreshListener, PreloadListener {
    /**
     * Used only by onRefresh (6, or any other value) and onActivityResult (0, or any other value).
     */
    public final int kind;
    /**
     * Must have the runtime type that the invoked callback casts it to.
     */
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Kind 6 refreshes a rank list. Every other kind treats the target as a TheaterFragment.
        switch (this.kind) {
            case 6:
                int defaultIndex = AllRankListCommonFragment.defaultIndex;
                AllRankListCommonFragment allRankListCommonFragment = (AllRankListCommonFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRankListCommonFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
                ((AllRankListCommonViewModel) allRankListCommonFragment.getViewModel()).refresh();
                return;
            default:
                int requestDefault = TheaterFragment.REQUEST_DEFAULT;
                TheaterFragment theaterFragment = (TheaterFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
                ((TheaterViewModel) theaterFragment.getViewModel()).loadingVisible.setValue(Boolean.TRUE);
                List<SearchHotWordVM> value = ((TheaterViewModel) theaterFragment.getViewModel()).hotWords.getValue();
                boolean hasWords = true;
                // A null or empty hot-word list counts as having no words.
                if (value == null || value.isEmpty()) {
                    hasWords = false;
                }
                // advance the hot word flipper to the next item, wrapping around at the end
                if (!hasWords || value.size() <= 1) {
                    // With zero or one word there is nothing to advance to, so the flipper is not
                    // touched.
                    return;
                }
                ((FragmentTheaterBinding) theaterFragment.getBinding()).viewFlipper.stopFlipping();
                int displayedChild = ((FragmentTheaterBinding) theaterFragment.getBinding()).viewFlipper.getDisplayedChild();
                // With three words, child 2 wraps to 0 and child 0 moves to 1.
                int size = displayedChild == value.size() + (-1) ? 0 : displayedChild + 1;
                ((FragmentTheaterBinding) theaterFragment.getBinding()).viewFlipper.setDisplayedChild(size);
                ((FragmentTheaterBinding) theaterFragment.getBinding()).viewFlipper.startFlipping();
                return;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Casts the target to SquareFragment and asks its view model for the next page. Both
        // arguments must be non-null.
        int defaultIndex = SquareFragment.defaultIndex;
        SquareFragment squareFragment = (SquareFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(squareFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((SquareViewModel) squareFragment.getViewModel()).loadMore();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Kind 0 forwards the result to a Function1 target. Any other kind treats the result as
        // the Boolean outcome of a photo capture for EditProfileActivity.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.b((Function1) this.target, result);
                return;
            default:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                Boolean taken = (Boolean) result;
                int placeholderCode = EditProfileActivity.placeholderCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // A null result throws NullPointerException here instead of being read as false.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taken, "it");
                // A false outcome leaves the profile as it was. A true one uses the activity's
                // take-photo Uri in the same order as the picker path: photo state, reset cleared,
                // avatar set, then upload.
                if (taken.booleanValue()) {
                    ((EditProfileViewModel) editProfileActivity.getViewModel()).photoState.uriLiveData.setValue(editProfileActivity.getTakePhotoUri());
                    ((EditProfileViewModel) editProfileActivity.getViewModel()).photoState.resetLiveData.setValue(null);
                    ((EditProfileViewModel) editProfileActivity.getViewModel()).profile.setAvatar(editProfileActivity.getTakePhotoUri());
                    editProfileActivity.getViewModel().uploadAvatar();
                    return;
                }
                return;
        }
    }

    @Override // com.umeng.umverify.listener.UMAuthUIControlClickListener
    public final void onClick(String code, Context context, String jsonString) {
        JSONObject json;
        // The getClass call fails fast with NullPointerException if the target is null.
        BaseAuthPage baseAuthPage = (FullPortAuthPage) this.target;
        baseAuthPage.getClass();
        try {
            // TextUtils.isEmpty covers both null and zero length, and in that case json stays
            // null. Malformed JSON is replaced by an empty JSONObject, so the opt lookups return
            // their defaults.
            if (!TextUtils.isEmpty(jsonString)) {
                json = new JSONObject(jsonString);
            } else {
                json = null;
            }
        } catch (JSONException ignored) {
            json = new JSONObject();
        }
        // Switching on a null String throws NullPointerException. Codes not listed fall through to
        // the default and do nothing.
        switch (code) {
            case "700000":
                Log.e("自定义UI样式", "点击了授权页默认返回按钮");
                // The login page is quit through the verify helper before the hosting activity is
                // finished.
                baseAuthPage.verifyHelper.quitLoginPage();
                baseAuthPage.activity.finish();
                return;
            case "700001":
                Log.e("自定义UI样式", "点击了授权页默认切换其他登录方式");
                return;
            case "700002":
                PageSourceManager pageSourceManager = PageSourceManager.instance;
                // Each reporting branch looks up the current page source and passes it with an
                // event name, an ActionType and a log-action object to ActionLogger.reportAction.
                String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
                NullLogAction nullLogAction = new NullLogAction();
                LinkedBlockingQueue<LogInfo> linkedBlockingQueue = ActionLogger.lazyQueue;
                ActionLogger.reportAction("page_one_key_login_click_login", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK, nullLogAction);
                json.optBoolean("isChecked");
                return;
            case "700003":
                StringBuilder checkboxMessage = android.support.v4.media.a_2.n("checkbox状态变为");
                // optBoolean gives false when isChecked is absent.
                checkboxMessage.append(json.optBoolean("isChecked"));
                Log.e("自定义UI样式", checkboxMessage.toString());
                return;
            case "700004":
                StringBuilder protocolMessage = android.support.v4.media.a_2.n("点击协议，name: ");
                // The name and url fields are read with optString, so missing keys do not throw.
                protocolMessage.append(json.optString("name"));
                protocolMessage.append(", url: ");
                protocolMessage.append(json.optString("url"));
                Log.e("自定义UI样式", protocolMessage.toString());
                return;
            case "700006":
                // Records a show event when the protocol popup opens, paired with a
                // PageViewLogAction.
                Log.e("自定义UI样式", "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                PageSourceManager pageSourceManager2 = PageSourceManager.instance;
                String pageSourceOrDefault2 = PageSourceManager.getPageSourceOrDefault("");
                PageViewLogAction pageViewLogAction = new PageViewLogAction(0);
                LinkedBlockingQueue<LogInfo> linkedBlockingQueue2 = ActionLogger.lazyQueue;
                ActionLogger.reportAction("page_one_key_login_popup_show", pageSourceOrDefault2, ActionType.EVENT_TYPE_SHOW, pageViewLogAction);
                return;
            case "700007":
                // Records the popup close as a click, using a ClickLogAction.
                Log.e("自定义UI样式", "授权页协议二次弹窗已关闭");
                PageSourceManager pageSourceManager3 = PageSourceManager.instance;
                String pageSourceOrDefault3 = PageSourceManager.getPageSourceOrDefault("");
                ClickLogAction clickLogAction = new ClickLogAction();
                LinkedBlockingQueue<LogInfo> linkedBlockingQueue3 = ActionLogger.lazyQueue;
                ActionLogger.reportAction("page_one_key_login_popup_close_click", pageSourceOrDefault3, ActionType.EVENT_TYPE_CLICK, clickLogAction);
                return;
            case "700008":
                // Records the popup agree-and-continue as a click, using a ClickTrackAction.
                Log.e("自定义UI样式", "授权页协议二次弹窗点击同意并继续");
                PageSourceManager pageSourceManager4 = PageSourceManager.instance;
                String pageSourceOrDefault4 = PageSourceManager.getPageSourceOrDefault("");
                ClickTrackAction clickTrackAction = new ClickTrackAction();
                LinkedBlockingQueue<LogInfo> linkedBlockingQueue4 = ActionLogger.lazyQueue;
                ActionLogger.reportAction("page_one_key_login_popup_submit_click", pageSourceOrDefault4, ActionType.EVENT_TYPE_CLICK, clickTrackAction);
                return;
            case "700009":
                Log.e("自定义UI样式", "点击授权页协议二次弹窗协议");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClose(ExpressResponse expressResponse) {
        // Passes the closed ad response, with the wrapper target as receiver, to the wrapper's
        // static close handler.
        BdFeedExpressAdWrapper.handleAdClose((BdFeedExpressAdWrapper) this.target, expressResponse);
    }

    @Override
    public final void onResult(int code, String message) {
        // Forwards the preload strategy's result code and message to StrategyPreload's static
        // handler, with the target as receiver.
        StrategyPreload.a((StrategyPreload) this.target, code, message);
    }
}
