// Stand-in for the Tanx ad SDK's load modes.
package com.alimm.tanx.core.request;

public enum TanxAdLoadType {
    PRELOAD,
    REAL_TIME
}
