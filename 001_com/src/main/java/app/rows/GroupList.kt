/*
 * Holds a mutable list of group specs and a spacing value, both set at construction and
 * replaceable later.
 */
package app.rows

class GroupList {

    var groups: java.util.ArrayList<app.rows.GroupSpec>

    var spacing: Int

    constructor(
        groups: java.util.ArrayList<app.rows.GroupSpec>,
        spacing: Int
    ) {
        this.groups = groups
        this.spacing = spacing
    }
}
