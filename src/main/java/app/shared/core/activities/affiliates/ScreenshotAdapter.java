/*
 * RecyclerView adapter that shows one image per screenshot entry, loaded by Glide from the entry's
 * screenshot url into rows inflated from layout_affilliate_app_screenshot. The list is kept as
 * passed; TopAppDetailsCallback passes AffilliateTopAppsView's screenshots list.
 */
package app.shared.core.activities.affiliates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsScreenshotModelList;

import java.util.List;

import util.ViewUtils;

/**
 * Shows an app's screenshots side by side.
 */
public final class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ScreenshotViewHolder> {
    public final Context context;
    /**
     * Shared with the caller; the row count follows its size.
     */
    public final List<AffilliateAppsScreenshotModelList> screenshots;

    public ScreenshotAdapter(Context context, List<AffilliateAppsScreenshotModelList> screenshots) {
        this.context = context;
        this.screenshots = screenshots;
    }

    @Override
    public ScreenshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_affilliate_app_screenshot, parent, false);
        return new ScreenshotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScreenshotViewHolder holder, int position) {
        // Loads the url for this position into the reused ImageView, replacing whatever that
        // holder showed before.
        Glide.with(context).load(screenshots.get(position).getScreenshot()).into(holder.screenshotView);
    }

    @Override
    public int getItemCount() {
        return screenshots.size();
    }

    /**
     * Static, so it holds no reference to the adapter, only to the image view with id
     * iv_screenshot.
     */
    public static final class ScreenshotViewHolder extends RecyclerView.ViewHolder {
        public final ImageView screenshotView;

        public ScreenshotViewHolder(View view) {
            super(view);
            screenshotView = view.findViewById(R.id.iv_screenshot);
        }
    }
}
