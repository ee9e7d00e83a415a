package income;

/**
 * One row of layout_mine_income_item: a label, its value and a note under them, as
 * LayoutMineIncomeItemBinding binds them.
 */
public class IncomeItemModel {
    public String label;
    public String value;
    public String note;
}
