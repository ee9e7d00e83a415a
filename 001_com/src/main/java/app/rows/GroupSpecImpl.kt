/*
 * Builds a group spec step by step through Builder. The builder collects layout numbers and rows,
 * and build passes the builder to the private constructor, which reads each field once. Every
 * instance reports GroupView as its view class.
 */
package app.rows

import com.lib.common.widget.row.AbsGroupView
import com.lib.common.widget.row.GroupView

class GroupSpecImpl private constructor(builder: app.rows.GroupSpecImpl.Builder) : app.rows.GroupSpec {

    val padding: Int = builder.padding

    val maxItemWidth: Int = builder.maxItemWidth

    val dividerWidth: Int = builder.dividerWidth

    val dividerHeight: Int = builder.dividerHeight

    /**
     * This is the builder's own list, not a copy, so rows added to the builder after build also
     * appear here.
     */
    val rows: java.util.ArrayList<app.rows.RowSpec> = builder.rows

    val spacing: Int = builder.spacing

    val columns: Int = builder.columns

    override fun getViewClass(): Class<out AbsGroupView> {
        return GroupView::class.java
    }

    class Builder {

        /**
         * Each numeric setting stays 0 unless set before build.
         */
        var spacing: Int = 0

        var columns: Int = 0

        val rows: java.util.ArrayList<app.rows.RowSpec> = java.util.ArrayList()

        var padding: Int = 0

        var dividerWidth: Int = 0

        var dividerHeight: Int = 0

        var maxItemWidth: Int = 0

        /**
         * Returns this builder so that addRow calls can be chained before build.
         */
        fun addRow(descriptor: app.rows.RowSpec): app.rows.GroupSpecImpl.Builder {
            this.rows.add(descriptor)
            return this
        }

        fun build(): app.rows.GroupSpecImpl {
            return app.rows.GroupSpecImpl(this)
        }
    }
}
