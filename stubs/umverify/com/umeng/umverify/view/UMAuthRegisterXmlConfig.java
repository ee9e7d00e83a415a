// Stand-in for the app's own layout registered on the one-key login page.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    public final int layoutId;
    public final UMAbstractPnsViewDelegate delegate;

    UMAuthRegisterXmlConfig(int layoutId, UMAbstractPnsViewDelegate delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public static class Builder {
        private int layoutId;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(layoutId, delegate);
        }
    }
}
