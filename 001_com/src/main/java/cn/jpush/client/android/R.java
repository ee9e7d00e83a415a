package cn.jpush.client.android;

public final class R
{
  private R()
  {
  }

  public static final class string
  {
    public static final int jg_channel_name_p_min = 2131886572;
    public static final int jg_channel_name_p_low = 2131886571;
    public static final int jg_channel_name_p_high = 2131886570;
    public static final int jg_channel_name_p_default = 2131886569;

    private string()
    {
    }
  }

  public static final class style
  {
    public static final int JPushDialogStyle = 2131951997;
    public static final int JPushTheme = 2131951998;

    private style()
    {
    }
  }

  public static final class layout
  {
    public static final int jpush_interstitial = 2131558779;
    public static final int jpush_full = 2131558778;
    public static final int jpush_banner = 2131558777;
    public static final int jpush_webview_layout = 2131558781;
    public static final int jpush_popwin_layout = 2131558780;

    private layout()
    {
    }
  }

  public static final class id
  {
    public static final int pushPrograssBar = 2131364042;
    public static final int countdown_container = 2131362222;
    public static final int image_only = 2131362638;
    public static final int image_small = 2131362639;
    public static final int bg_view = 2131361994;
    public static final int image = 2131362630;
    public static final int frame = 2131362454;
    public static final int image_close = 2131362637;
    public static final int text_title = 2131364396;
    public static final int margeview = 2131363600;
    public static final int img_top_close = 2131362646;
    public static final int text_content = 2131364390;
    public static final int img_bottom_close = 2131362642;
    public static final int banner = 2131361966;
    public static final int imgRichpushBtnBack = 2131362640;
    public static final int btn_one = 2131362050;
    public static final int banner_content = 2131361967;
    public static final int btn_countdown = 2131362042;
    public static final int btn_two = 2131362061;
    public static final int rlRichpushTitleBar = 2131364090;
    public static final int tvRichpushTitle = 2131364489;
    public static final int wvPopwin = 2131365065;
    public static final int imgView = 2131362641;
    public static final int actionbarLayoutId = 2131361898;
    public static final int content_view = 2131362216;
    public static final int popLayoutId = 2131364023;
    public static final int btn_parent_view = 2131362051;

    private id()
    {
    }
  }

  public static final class drawable
  {
    public static final int jpush_ic_richpush_actionbar_divider = 2131231256;
    public static final int jpush_btn_blue_bg = 2131231251;
    public static final int jpush_cancel_btn_bg = 2131231253;
    public static final int jpush_richpush_progressbar = 2131231259;
    public static final int jpush_interstitial_bg = 2131231257;
    public static final int jpush_btn_grey_bg = 2131231252;
    public static final int jpush_richpush_btn_selector = 2131231258;
    public static final int jpush_ic_richpush_actionbar_back = 2131231255;
    public static final int jpush_close = 2131231254;

    private drawable()
    {
    }
  }
}
