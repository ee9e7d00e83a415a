// Replacement for zBarLibary's ScanResult (cn.bertsir.zbar, not served): a decoded code's text, type and corners.
package cn.bertsir.zbar.Qr;

public class ScanResult {
    public String content;
    public int type;
    public int[] bounds;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int[] getBounds() {
        return bounds;
    }

    public void setBounds(int[] bounds) {
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return "ScanResult{content='" + content + "', type=" + type + "}";
    }
}
