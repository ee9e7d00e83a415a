/*
 * Holds the reader's overlay layers in insertion order and broadcasts to each one: scroll and
 * special mode changes, canvas drawing and handler messages. Its handler is constructed with this
 * object as its callback, and every message it handles is passed to all layers.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;

import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

/**
 * 阅读页上各绘制层的集合,负责分发模式变化、绘制与消息
 */

public class ReaderPageLayers implements Handler.Callback {

    public List<ReaderPageLayer> layerList = new ArrayList<>();
    public WeakReferenceHandler receiveMsgHandler;


    public ReaderPageLayers() {
        this.receiveMsgHandler = new WeakReferenceHandler(this);
    }

    public void addReaderPageLayer(ReaderPageLayer layer) {
        layerList.add(layer);
    }

    public void changeLayerScrollMode(boolean isScrollMode) {
        for (ReaderPageLayer readerPageLayer : layerList) {
            readerPageLayer.setScrollMode(isScrollMode);
        }
    }

    /**
     * The Boolean is unboxed at the first layer, so null fails there; an empty list ignores it.
     */
    public void changeLayerMode(Boolean isInSpecialMode) {
        for (ReaderPageLayer readerPageLayer : layerList) {
            readerPageLayer.setSpecialMode(isInSpecialMode);
        }
    }

    public void drawLayer(Canvas canvas, PreviewText previewText) {
        // Layers draw in list order, so later layers paint over earlier ones.
        for (ReaderPageLayer layer : layerList) {
            layer.drawInCanvas(canvas, previewText);
        }
    }

    public Handler getMsgHandler() {
        return this.receiveMsgHandler;
    }

    public List<ReaderPageLayer> getReaderPageLayerList() {
        return layerList;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every layer sees every message whatever the others return, and the result is always
        // false.
        for (ReaderPageLayer layer : layerList) {
            layer.handleMessage(msg);
        }
        return false;
    }
}
