/*
 * Fans out page-turn animation callbacks to every registered layer observer, in the order they
 * were added. An automatic animation start and a drag start both become animationBegin, and an
 * automatic animation end becomes animationEnd.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer;

import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.AnimationProvider;

import java.util.ArrayList;
import java.util.List;

public class ReaderPageAnimationObservers implements AnimationProvider.AnimationListener {
    public List<ReaderPageLayerObserver> mObservers = new ArrayList<>();

    public interface ReaderPageLayerObserver {

        void animationBegin();
        void animationEnd();
    }

    /**
     * Appends without a duplicate check, so an observer added twice is notified twice;
     * ArrayList.add always returns true here.
     */
    public boolean addObserver(ReaderPageLayerObserver observer) {
        return mObservers.add(observer);
    }

    @Override
    public void autoAnimBegin() {
        for (ReaderPageLayerObserver observer : mObservers) {
            observer.animationBegin();
        }
    }

    @Override
    public void autoAnimEnd() {
        for (ReaderPageLayerObserver observer : mObservers) {
            observer.animationEnd();
        }
    }

    @Override
    public void dragBegin() {
        for (ReaderPageLayerObserver observer : mObservers) {
            observer.animationBegin();
        }
    }
}
