/*
 * An ArrayList of RectNote whose add override only delegates to ArrayList.add, so it behaves like
 * its parent.
 */
package com.ixlefen.opensdk.business.component.read.core.textselect;

import java.util.ArrayList;

public class ZLRectNoteArrayList extends ArrayList<RectNote> {
    public static final long serialVersionUID = 2486816542780297457L;

    @Override
    public boolean add(RectNote object) {
        return super.add(object);
    }
}
