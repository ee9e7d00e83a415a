/*
 * Mirrors a Boolean LiveData onto one of two on/off toggle pairs of the debug screen. Branch 0
 * drives the first pair and every other value drives the second.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivityDebugBinding;

public final class SelectedStateObserver implements Observer {
    public final int which;
    public final ActivityDebugBinding binding;

    public SelectedStateObserver(ActivityDebugBinding activityDebugBinding, int which) {
        this.which = which;
        this.binding = activityDebugBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                ActivityDebugBinding firstBinding = this.binding;
                Boolean firstSelected = (Boolean) obj;
                // Exactly one view of the pair is selected, and a null emission throws
                // NullPointerException on unboxing.
                firstBinding.firstToggleOff.setSelected(!firstSelected);
                firstBinding.firstToggleOn.setSelected(firstSelected);
                return;
            default:
                ActivityDebugBinding secondBinding = this.binding;
                Boolean secondSelected = (Boolean) obj;
                secondBinding.secondToggleOff.setSelected(!secondSelected);
                secondBinding.secondToggleOn.setSelected(secondSelected);
                return;
        }
    }
}
