/*
 * A loading status that carries a layout resource, which defaults to -1.
 */
package app.statusview

import androidx.annotation.LayoutRes

class LoadingState(
    @LayoutRes val loadingViewLayoutRes: Int = -1
) : StatusState
