// Stand-in for the vivo push state callback.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
