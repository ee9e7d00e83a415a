/*
 * Finds the RecyclerView that ViewPager2 holds as a direct child and applies attachAutoSnap to it.
 * Nothing happens when no such child exists.
 */
package app.common

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.ext.attachAutoSnap

fun ViewPager2.resetPagerRecycler() {
    findRecyclerView()?.also { recycler ->
        recycler.attachAutoSnap()
    }
}

fun ViewPager2.findRecyclerView(): RecyclerView? {
    return this.children.firstNotNullOfOrNull { it as? RecyclerView }//使用first,为null时抛异常
}
