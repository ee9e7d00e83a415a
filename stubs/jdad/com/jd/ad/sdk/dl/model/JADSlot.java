// Stand-in for a JD ad request.
package com.jd.ad.sdk.dl.model;

/**
 * The builder fills one slot, but only the skip time (default 5 seconds) and the skip-button
 * switch are read back, by the splash placeholder.
 */
public class JADSlot {
    String slotId;
    float width;
    float height;
    float tolerateTime;
    int skipTime = 5;
    boolean skipButtonHidden;

    public int getSkipTime() {
        return skipTime;
    }

    public boolean isSkipButtonHidden() {
        return skipButtonHidden;
    }

    public static class Builder {
        private final JADSlot slot = new JADSlot();

        public Builder setSlotID(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            slot.tolerateTime = seconds;
            return this;
        }

        public Builder setSkipTime(int seconds) {
            slot.skipTime = seconds;
            return this;
        }

        public Builder setSkipButtonHidden(boolean hidden) {
            slot.skipButtonHidden = hidden;
            return this;
        }

        public JADSlot build() {
            return slot;
        }
    }
}
