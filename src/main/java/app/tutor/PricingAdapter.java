/*
 * Fills pricing cards from a list of package models: heading, name, sub text, duration, HTML
 * content, price, tag line and a contact button. Because views are recycled, each bind sets every
 * visibility and the button label explicitly rather than relying on the layout defaults. The
 * button's click goes to a PricingClickListener built with this adapter and the package.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingModelItem;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import util.ViewUtils;

/**
 * The packages list is kept as given, so changes to it show only after the adapter is notified.
 */
public final class PricingAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<TutorPricingModelItem> packages;

    /**
     * The constructor takes a FragmentActivity, which becomes the context stored here.
     */
    public PricingAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<TutorPricingModelItem> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_pricing, parent, false);
        return new PricingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PricingViewHolder holder = (PricingViewHolder) viewHolder;
        // The getters used below are compared with equals, so tag, price, heading and tag line
        // must not be null.
        TutorPricingModelItem pakageItem = this.packages.get(position);
        holder.heading.setText(String.valueOf(pakageItem.getPackage_heading()));
        holder.packageName.setText(String.valueOf(pakageItem.getPackage_name()));
        holder.subText.setText(String.valueOf(pakageItem.getPackage_sub_text()));
        holder.duration.setText(String.valueOf(pakageItem.getPackage_duration()));

        String data = pakageItem.getPackage_content();
        // The package content is rendered as HTML, and HtmlHttpImageGetter loads any images it
        // references into the content view.
        holder.content.setHtml(data, new HtmlHttpImageGetter(holder.content));
        // The enterprise package gets its own label. Every other package gets back the label the
        // layout had when the holder was created, which a recycled holder would otherwise keep
        // from an enterprise card.
        if(pakageItem.getPackage_tag().equals("enterprise")) {
            holder.contactButton.setText("Contact To Team");
        } else {
            holder.contactButton.setText(holder.contactButtonText);
        }


        // An empty price hides the price view. Otherwise it shows with a rupee sign and a trailing
        // slash, so "499" becomes "₹ 499/".
        if (pakageItem.getPackage_price().equals("")) {
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("\u20B9 " + pakageItem.getPackage_price() + "/");
        }

        // The heading text was already set above; an empty heading is hidden here instead of
        // leaving a blank gap.
        if (pakageItem.getPackage_heading().equalsIgnoreCase("")) {
            holder.heading.setVisibility(View.GONE);
        } else {
            holder.heading.setVisibility(View.VISIBLE);
        }

        if (pakageItem.getPackage_tag_line().equals("")) {
            holder.tagLine.setVisibility(View.GONE);
        } else {
            holder.tagLine.setVisibility(View.VISIBLE);
            holder.tagLine.setText(String.valueOf(pakageItem.getPackage_tag_line()));
        }

        // A new listener is attached on each bind, so it always refers to the package now shown in
        // this card.
        holder.contactButton.setOnClickListener(new PricingClickListener(this, pakageItem));
    }


    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    public final class PricingViewHolder extends RecyclerView.ViewHolder {
        public final TextView heading, packageName, tagLine, subText, price, duration;
        public final HtmlTextView content;
        public final Button contactButton;
        /**
         * Read once at construction, before any bind changes the button, so it holds the layout's
         * original label.
         */
        private final CharSequence contactButtonText;

        public PricingViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.package_heading);
            packageName = itemView.findViewById(R.id.package_name);
            tagLine = itemView.findViewById(R.id.package_tag_line);
            subText = itemView.findViewById(R.id.package_sub_text);
            price = itemView.findViewById(R.id.package_price);
            duration = itemView.findViewById(R.id.package_duration);
            content = itemView.findViewById(R.id.package_content);
            contactButton = itemView.findViewById(R.id.btn_selling);
            contactButtonText = contactButton.getText();
            View view = itemView.findViewById(R.id.view);


        }
    }

}
