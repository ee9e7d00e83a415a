/*
 * Pairs a Note with a MarkView. The constructor stores both references as given, and each getter
 * returns its public field, which callers can also reassign directly.
 */
package com.ixlefen.opensdk.business.component.read.core.textselect;

import com.ixlefen.opensdk.business.api.read.entity.Note;
import com.ixlefen.opensdk.business.component.read.ui.view.mark.MarkView;

public class RectNote {
        public Note mNote;
        public MarkView markView;
        public RectNote(Note rectNote, MarkView markView) {
            mNote = rectNote;
            this.markView = markView;
        }

        public MarkView getMarkView() {
            return markView;
        }

        public Note getNote() {
            return mNote;
        }
    }
