/*
 * Binds a list of AffiliateCategoryData into rows of layout_affilliate_category, each showing the
 * category name and an icon loaded with Glide. A row click hands the row's position to
 * CategoryClickListener, which picks the screen to open from that position alone. The context
 * field is public so that listener can start activities from it.
 */
package affiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffiliateCategoryData;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import util.ViewUtils;

public class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<AffiliateCategoryData> dataList;


    public CategoryAdapter(BaseActivity context, ArrayList<AffiliateCategoryData> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_affilliate_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        AffiliateCategoryData data = dataList.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.titleView.setText(String.valueOf(data.getName()));

        // An empty icon string falls back to the bundled toolbar drawable; a null icon throws
        // here, because equals is called on it.
        if (data.getIcon().equals("")) {
            // Integer.valueOf boxes the resource id, so Glide loads it as a drawable resource, not
            // as a URL string.
            Glide.with(context).load(Integer.valueOf(R.drawable.app_toolbar_icon)).into(holder.iconView);
        } else {
            Glide.with(context).load(data.getIcon()).into(holder.iconView);
        }
        // Passes the adapter position, which CategoryClickListener maps to a fixed screen, so
        // list order decides where each row leads.
        holder.rootLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the icon, title and root layout once per inflated row, so binding only sets their
     * content.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout rootLayout;
        public final ImageView iconView;
        public final TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_title);
            rootLayout = view.findViewById(R.id.rv_layout);
        }
    }
}
