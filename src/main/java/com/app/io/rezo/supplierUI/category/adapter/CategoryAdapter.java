/*
 * Supplies an expandable list where each group is a parent category labelled by its service name,
 * and each child is a radio button for one of its subcategories. Selection is kept to the children
 * of one group: selectedItems holds the chosen subcategories and parentIndexSelected the group
 * they come from. A child tap updates the subcategory's own checked flag and selectedItems, then
 * notifyDataSetChanged rebinds every row, and each bind sets its radio from selectedItems
 * membership.
 */
package com.app.io.rezo.supplierUI.category.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierCategoryListPojo;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference as passed to the constructor, so group and child counts follow whatever
     * the caller's list holds at the next rebind.
     */
    public List<SupplierCategoryListPojo.Body> mList;
    /**
     * Holds only children of the group at parentIndexSelected. getSelectedItems hands this list out,
     * not mList.
     */
    public List<SupplierCategoryListPojo.Body.SubCategory> selectedItems = new ArrayList<>();
    /**
     * Starts at 0 and changes only when a child is added, so with nothing chosen a tap in group 0
     * adds to the current list, while a tap in group 2 first swaps in an empty one.
     */
    public int parentIndexSelected = 0;


    public CategoryAdapter(Context context, List<SupplierCategoryListPojo.Body> mParentCategoryList) {
        this.context = context;
        this.mList = mParentCategoryList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the subcategory's name string, not the SubCategory object that getChildView
        // binds.
        return mList.get(groupPosition).getSubCategories().get(childPosition).getCategoryName();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_category_layout, null);
        }
        final RadioButton radio = convertView
                .findViewById(R.id.item_icon);
        SupplierCategoryListPojo.Body.SubCategory subCategory = mList.get(groupPosition).getSubCategories().get(childPosition);
        radio.setText(subCategory.getCategoryName());
        // The radio follows list membership rather than the subcategory's flag, so a recycled
        // convertView does not keep the state of the row it last showed.
        radio.setChecked(selectedItems.contains(subCategory));
        // A new listener is set on each bind so a recycled row acts on the subcategory it now
        // shows.
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting a child of another group starts a fresh selection
                if (parentIndexSelected != groupPosition) {
                    // The dropped children are unticked, so a later tap selects them again.
                    for (SupplierCategoryListPojo.Body.SubCategory dropped : selectedItems) {
                        dropped.setChecked(false);
                    }
                    selectedItems = new ArrayList<>();
                    Log.e("Selected", "New");
                }
                // Example: with A of group 1 selected, tapping unticked B in group 1 flips B to
                // checked; B is not in the list, so it is added and the list becomes A, B.
                subCategory.setChecked(!subCategory.isChecked());
                Log.e("childItems", "" + subCategory.isChecked());
                boolean isExists = selectedItems.contains(subCategory);
                if (subCategory.isChecked() && !isExists) {
                    parentIndexSelected = groupPosition;
                    selectedItems.add(subCategory);
                } else if (isExists) {
                    // Reached whenever the tapped subcategory is already in the list, whatever its
                    // flag now says.
                    selectedItems.remove(subCategory);
                    // Unchecked by hand because a click on a checked RadioButton leaves it
                    // checked.
                    radio.setChecked(false);
                }
                // Rebinds all rows so radios elsewhere, including those of a dropped group, match
                // selectedItems.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).getSubCategories().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SupplierCategoryListPojo.Body headerTitle = (SupplierCategoryListPojo.Body) getGroup(groupPosition);
        Log.e("HeaderValue", headerTitle.toString());
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.done_header,
                    null);
        }
        TextView lblListHeader = convertView
                .findViewById(R.id.listTitle);
        ImageView img=convertView
                .findViewById(R.id.img);
        lblListHeader.setText(headerTitle.getServiceName());
        if (isExpanded) {
            img.setImageResource(R.drawable.ic_angle_arrow_down);
            img.requestLayout();
        } else {
            img.setImageResource(R.drawable.ic_angle_arrow_pointing_to_right);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    /**
     * Returns the adapter's own list; a tap in another group later replaces selectedItems, and a
     * caller holding the old reference keeps the old list.
     */
    public List<SupplierCategoryListPojo.Body.SubCategory> getSelectedItems(){
        Log.e("List",mList.toString());
        return  selectedItems;
    }
}
