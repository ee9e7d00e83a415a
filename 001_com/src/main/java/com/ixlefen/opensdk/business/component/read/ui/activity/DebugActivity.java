/*
 * Developer screen that switches the server environment and opens reader screens for a book id
 * typed in by hand. Picking a radio button saves a domain type (0, 1 or 2), rebuilds the server
 * URLs, finishes every collected activity and ends the process. Four input boxes launch the reader
 * for format 1 or format 2, the catalogue or the batch download screen, and each rejects an empty
 * id with a toast. The stored login key and guid, and the host cookie when a callback is
 * registered, are shown in text fields. The page hooks inherited from the reader base class return
 * null, false or do nothing.
 */
package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.account.YWAccountSwitchHelper;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.utils.MarkBuilder;
import com.ixlefen.opensdk.kernel.BuildConfig;
import com.ixlefen.opensdk.ui.base.ActivityCollector;

/**
 * 开发调试界面
 */
public class DebugActivity extends ReaderPageBaseActivity {

    /**
     * The view fields are assigned in onCreate and stay null until it runs.
     */
    public TextView mTitleTextView;
    public RadioGroup radioGroup;
    public ImageView backView;
    public RadioButton test, adv, normal;
    public EditText etCbid;
    public TextView tvOpenBook;
    public EditText etEpubCbid;
    public TextView tvOpenEpubBook;
    public EditText etCat;
    public TextView tvOpenCat;
    public TextView tvDownload;
    public EditText etDownload;


    public EditText edtYWKey, edtYWGuid, edtCookie;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_ywsdk);

        mTitleTextView = (TextView) findViewById(R.id.profile_header_title);
        mTitleTextView.setText("调试功能");

        backView = (ImageView) findViewById(R.id.profile_header_left_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A stored domain type of -1 means none was chosen, so the build's default type is shown
        // instead.
        int config = Config.SysConfig.getDomainType() == -1 ?
                BuildConfig.DEFAULT_DOMAIN_TYPEV
                :
                Config.SysConfig.getDomainType();
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        test = (RadioButton) findViewById(R.id.test);
        adv = (RadioButton) findViewById(R.id.adv);
        normal = (RadioButton) findViewById(R.id.normal);

        // 0：测试环境，1：预发环境，其余：正式环境
        if (config == 0) {
            test.setChecked(true);
        } else if (config == 1) {
            adv.setChecked(true);
        } else {
            normal.setChecked(true);
        }
        // The listener is attached only after the initial setChecked above. Attached earlier, that
        // call would save the type and end the process as soon as the screen opened.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the test and adv buttons maps to 2.
                int www = 0;
                if (checkedId == R.id.test) {
                    www = 0;
                } else if (checkedId == R.id.adv) {
                    www = 1;
                } else {
                    www = 2;
                }
                // The type is saved and the URLs rebuilt before every activity is finished and the
                // process is ended. The next launch then starts with the chosen environment.
                Config.SysConfig.setDomainType(www);
                ServerUrls.reInitUrl();
                ActivityCollector.finishAll();
                System.exit(0);
            }
        });
        etCbid = (EditText) findViewById(R.id.et_cbid);
        tvOpenBook = (TextView) findViewById(R.id.tv_openbook);
        tvOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the id is passed to the reader as a string
                // without numeric validation.
                String cbid = etCbid.getText().toString();
                if (TextUtils.isEmpty(cbid)) {
                    showToast("cbid为null");
                    return;
                }
                Intent intent = new Intent(DebugActivity.this, ReaderPageOpenGLActivity.class);
                intent.putExtra("BPK_ONLINE_TAG_FLAG", true);
                intent.putExtra("BOOK_ID", cbid);
                // Both book buttons pass the chapter id as the string "-1" and differ only in
                // BOOK_FORMAT: 1 here, 2 for the second box.
                intent.putExtra("CHAPTER_ID", "-1");
                intent.putExtra("BOOK_FORMAT", 1);
                startActivity(intent);
            }
        });

        etEpubCbid = (EditText) findViewById(R.id.et_epub_cbid);
        tvOpenEpubBook = (TextView) findViewById(R.id.tv_openEpub);
        tvOpenEpubBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cbid = etEpubCbid.getText().toString();
                if (TextUtils.isEmpty(cbid)) {
                    showToast("cbid为null");
                    return;
                }
                Intent intent = new Intent(DebugActivity.this, ReaderPageOpenGLActivity.class);
                intent.putExtra("BPK_ONLINE_TAG_FLAG", true);
                intent.putExtra("BOOK_ID", cbid);
                intent.putExtra("CHAPTER_ID", "-1");
                intent.putExtra("BOOK_FORMAT", 2);
                startActivity(intent);
            }
        });

        etCat = (EditText) findViewById(R.id.et_cat_cbid);
        tvOpenCat = (TextView) findViewById(R.id.tv_openCat);
        tvOpenCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bookId = etCat.getText().toString();
                if (TextUtils.isEmpty(bookId)) {
                    showToast("cbid为null");
                    return;
                }
                long bookIdValue;
                try {
                    bookIdValue = Long.parseLong(bookId);
                } catch (NumberFormatException e) {
                    showToast("cbid格式错误");
                    return;
                }
                Intent intent = new Intent(DebugActivity.this, ReaderCatalogueActivity.class);
                Bundle bundle = new Bundle();
                // The id must be numeric; a value that Long.parseLong rejects is reported with a
                // toast.
                bundle.putParcelable("resultBookmark", MarkBuilder.buildMark(bookIdValue));
                // The catalogue gets its mark and web flag inside a Bundle, and the same bundle is
                // also passed as the start options.
                bundle.putBoolean("readerCatalogueFromWeb", true);
                intent.putExtras(bundle);
                startActivity(intent, bundle);
            }
        });

        etDownload = (EditText) findViewById(R.id.et_down_cbid);
        tvDownload = (TextView) findViewById(R.id.tv_openDown);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cbid = etDownload.getText().toString();
                if (TextUtils.isEmpty(cbid)) {
                    showToast("cbid为null");
                    return;
                }
                long cbidValue;
                try {
                    cbidValue = Long.parseLong(cbid);
                } catch (NumberFormatException e) {
                    showToast("cbid格式错误");
                    return;
                }
                Intent intent = new Intent(DebugActivity.this, ChapterBatchDownloadActivity.class);
                // Unlike the catalogue, the download screen gets its mark as a plain intent extra.
                intent.putExtra("resultBookmark", MarkBuilder.buildMark(cbidValue));
                startActivity(intent);
            }
        });


        edtYWKey = (EditText) findViewById(R.id.edtYWKey);
        // Key and guid are read from the stored user config for this context.
        edtYWKey.setText(Config.UserConfig.getLoginYwkey(this));
        edtYWGuid = (EditText) findViewById(R.id.edtYWGuid);
        edtYWGuid.setText(Config.UserConfig.getLoginGuid(this));
        edtCookie = (EditText) findViewById(R.id.edtCookie);
        // The cookie field is filled only when the host has registered a login-info callback;
        // otherwise it stays empty.
        if(YWAccountSwitchHelper.getInstance().getHostLoginInfoCallback()!=null){
            edtCookie.setText(YWAccountSwitchHelper.getInstance().getHostLoginInfoCallback().getLoginInfoCookie());
        }

    }


    /**
     * The screen uses none of the reader page extras: no footer, no bottom ad view, no layout
     * rebuild and no help view.
     */
    @Override
    public View getPageFooter() {
        return null;
    }

    @Override
    public View getPageBottomAdv() {
        return null;
    }

    @Override
    public void rebuildViewPage(RelativeLayout.LayoutParams fp) {
    }

    @Override
    public boolean isShowHelpView() {
        return false;
    }

}
