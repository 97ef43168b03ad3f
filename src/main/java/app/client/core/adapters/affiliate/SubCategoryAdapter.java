/*
 * Binds each sub-category entry's name into the tv_name text of a row inflated from
 * layout_affilliate_sub_category. The rows have no click handling, so the adapter only displays
 * names.
 */
package app.client.core.adapters.affiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliateSubCategoryModelList;

import java.util.List;

import util.ViewUtils;

/**
 * Lists the sub-categories of one affiliate category by name (AffilliateSubCategory and
 * ListerSubCategoryList).
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    public final Context context;
    /**
     * Kept by reference, so the row count always equals the list's current size.
     */
    public final List<AffilliateSubCategoryModelList> subCategories;

    public SubCategoryAdapter(Context context, List<AffilliateSubCategoryModelList> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_affilliate_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        // A null name leaves the row blank, because TextView shows null text as empty.
        holder.nameView.setText(subCategories.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public static final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public SubCategoryViewHolder(View view) {
            super(view);
            // Looked up once per inflated row and reused each time the holder is bound to another
            // position.
            nameView = view.findViewById(R.id.tv_name);
        }
    }
}
