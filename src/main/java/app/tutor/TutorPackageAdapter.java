/*
 * Binds course package options to RecyclerView rows. Each row shows mode, validity, price, an
 * optional title and sub-text, and a tick that appears only for "Premium" packages. Tapping the
 * publish image hands the adapter and that row's package to a selection listener.
 */
package app.tutor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePackageModelList;

import java.util.ArrayList;
import java.util.List;

public final class TutorPackageAdapter extends RecyclerView.Adapter<TutorPackageAdapter.PackageViewHolder> {

    public final Context context;

    public final List<TutorCoursePackageModelList> packages;

    /**
     * Stores the caller's list rather than a copy; row count and binds read it directly.
     */
    public TutorPackageAdapter(FragmentActivity context, ArrayList<TutorCoursePackageModelList> packages) {
        this.context = context;
        this.packages = packages;
    }


    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_package, parent, false);
        return new PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {

        // Each branch below sets visibility both ways, because a recycled holder would otherwise
        // keep a view hidden or shown by an earlier row.
        final TutorCoursePackageModelList packageModel = packages.get(position);

        String mode = String.valueOf(packageModel.getMode());
        holder.modeText.setText(mode);

        // The tick shows only when the sub-text is exactly "Premium"; any other value, including
        // an empty one, hides it.
        if (packageModel.getSub_text().equals("Premium")) {
            holder.tickImage.setVisibility(View.VISIBLE);
        } else {
            holder.tickImage.setVisibility(View.GONE);
        }

        // A validity of 30 is shown as "Validity 30 Days".
        String validity = "Validity " + packageModel.getValidity() + " Days";
        holder.validityText.setText(validity);

        // An empty title hides the title view so it takes no space in the layout.
        if (packageModel.getTitle().equals("")) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
            String title = String.valueOf(packageModel.getTitle());
            holder.titleText.setText(title);
        }


        String amount;
        // The price "Free" is shown as it is; any other price gets a rupee sign and a space, so
        // "499" becomes "₹ 499".
        if (packageModel.getPrice().equals("Free")) {
            amount = String.valueOf(packageModel.getPrice());
        } else {
            amount = "₹ " + packageModel.getPrice();
        }
        holder.priceText.setText(amount);


        // An empty sub-text hides its view; otherwise the sub-text is shown as given.
        if (packageModel.getSub_text().equals("")) {
            holder.subTextText.setVisibility(View.GONE);
        } else {
            holder.subTextText.setVisibility(View.VISIBLE);
            String subText = String.valueOf(packageModel.getSub_text());
            holder.subTextText.setText(subText);
        }


        // A new listener is made on each bind so the tap acts on the package this recycled row now
        // shows.
        holder.publishImage.setOnClickListener(new CoursePackageSelectClickListener(this, packageModel));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    /**
     * Holds the package row's child views, looked up once when the layout is inflated.
     */
    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final TextView modeText;
        public final TextView priceText;
        public final TextView validityText;
        public final TextView titleText;
        public final TextView subTextText;
        public final ImageView publishImage;
        public final ImageView tickImage;

        public PackageViewHolder(View view) {
            super(view);

            modeText = view.findViewById(R.id.tv_mode);
            priceText = view.findViewById(R.id.tv_price);
            validityText = view.findViewById(R.id.tv_validity);
            titleText = view.findViewById(R.id.tv_title);
            subTextText = view.findViewById(R.id.tv_sub_text);
            publishImage = view.findViewById(R.id.iv_publish);
            tickImage = view.findViewById(R.id.iv_tick);
        }
    }
}
