// Replacement for zBarLibary's QrConfig (cn.bertsir.zbar, not served): the scan page's options, made by its Builder.
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {
    public int CORNER_COLOR = 0xFFFFFFFF;
    public int LINE_COLOR = 0xFFFFFFFF;
    public int line_speed = 3000;
    public int scan_type = 1;
    public int scan_view_type = 1;
    public int custombarcodeformat = -1;
    public boolean play_sound = true;
    public static int ding_path;
    public boolean only_center = true;
    public boolean double_engine = false;
    public int screen_orientation = 1;
    public boolean loop_scan = false;
    public int loop_wait_time = 0;
    public int line_style = 1;
    public boolean auto_light = false;
    public boolean show_light = true;
    public boolean show_vibrator = false;
    public boolean auto_zoom = false;
    public int lightImageRes = 0;

    public int getCORNER_COLOR() { return CORNER_COLOR; }
    public int getLINE_COLOR() { return LINE_COLOR; }
    public int getLine_speed() { return line_speed; }
    public int getScan_type() { return scan_type; }
    public int getScan_view_type() { return scan_view_type; }
    public int getCustombarcodeformat() { return custombarcodeformat; }
    public boolean isPlay_sound() { return play_sound; }
    public static int getDing_path() { return ding_path; }
    public boolean isOnly_center() { return only_center; }
    public boolean isDouble_engine() { return double_engine; }
    public int getScreen_orientation() { return screen_orientation; }
    public boolean isLoop_scan() { return loop_scan; }
    public int getLoop_wait_time() { return loop_wait_time; }
    public int getLine_style() { return line_style; }
    public boolean isAuto_light() { return auto_light; }
    public boolean isShow_light() { return show_light; }
    public boolean isShow_vibrator() { return show_vibrator; }
    public boolean isAuto_zoom() { return auto_zoom; }
    public int getLightImageRes() { return lightImageRes; }

    @Override
    public String toString() {
        return "QrConfig{scan_type=" + scan_type + ", scan_view_type=" + scan_view_type + ", line_style=" + line_style + "}";
    }

    public static class Builder {
        private final QrConfig c = new QrConfig();

        public Builder setCornerColor(int color) { c.CORNER_COLOR = color; return this; }
        public Builder setLineColor(int color) { c.LINE_COLOR = color; return this; }
        public Builder setLineSpeed(int speed) { c.line_speed = speed; return this; }
        public Builder setScanType(int type) { c.scan_type = type; return this; }
        public Builder setScanViewType(int type) { c.scan_view_type = type; return this; }
        public Builder setCustombarcodeformat(int format) { c.custombarcodeformat = format; return this; }
        public Builder setPlaySound(boolean play) { c.play_sound = play; return this; }
        public Builder setDingPath(int path) { ding_path = path; return this; }
        public Builder setIsOnlyCenter(boolean onlyCenter) { c.only_center = onlyCenter; return this; }
        public Builder setDoubleEngine(boolean doubleEngine) { c.double_engine = doubleEngine; return this; }
        public Builder setScreenOrientation(int orientation) { c.screen_orientation = orientation; return this; }
        public Builder setLooperScan(boolean loop) { c.loop_scan = loop; return this; }
        public Builder setLooperWaitTime(int ms) { c.loop_wait_time = ms; return this; }
        public Builder setScanLineStyle(int style) { c.line_style = style; return this; }
        public Builder setAutoLight(boolean autoLight) { c.auto_light = autoLight; return this; }
        public Builder setShowLight(boolean showLight) { c.show_light = showLight; return this; }

        public QrConfig create() {
            return c;
        }
    }
}
