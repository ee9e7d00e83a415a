// Stand-in for a Tanx video player error (the placeholder plays no video, so none occurs).
package com.alimm.tanx.core.request;

public class TanxPlayerError {
}
