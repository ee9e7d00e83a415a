package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.TagBean

// Runs the activity's requireLogin check, then adds the tag
internal suspend fun fillTagAfterLogin(
    dialog: NewVideoDialog,
    tag: TagBean,
): Unit {
        // addTag runs only after this suspending call returns; if it throws, no tag is added.
        dialog.getActivity().requireLogin(true);
        dialog.addTag(tag);

}
