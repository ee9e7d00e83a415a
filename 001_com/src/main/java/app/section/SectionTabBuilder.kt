/*
 * Splits indexes 0..sectionSize-1 into consecutive inclusive SectionTab ranges of step items each.
 */
package app.section

import com.jz.jzdj.data.SectionTab

object SectionTabBuilder {

    fun createTabs(sectionSize: Int, step: Int = 30): ArrayList<TabLabel> {

        val tabLabels = arrayListOf<TabLabel>();

        var offset = 0;
        while (offset < sectionSize) {
            var end = offset + step - 1;
            // Clamps the last range; e.g. size 70, step 30 gives 0-29, 30-59, 60-69.
            if (end >= sectionSize) {
                end = sectionSize - 1;
            }
            tabLabels.add(SectionTab(offset, end));
            offset = end + 1
        }

        return tabLabels;
    }
}
