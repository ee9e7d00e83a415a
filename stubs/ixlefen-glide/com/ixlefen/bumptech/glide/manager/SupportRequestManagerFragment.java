// Stand-in for the reader SDK's shaded Glide 3: the per-page holder of a request manager (c) and its page (d); the real Glide keeps the lifecycle.
package com.ixlefen.bumptech.glide.manager;

import imagerequest.ImageRequestManager;

public class SupportRequestManagerFragment {

    public ImageRequestManager c;
    public final Object d;

    public SupportRequestManagerFragment(Object page) {
        d = page;
    }
}
