package app.learning.adapter;

import android.content.Intent;
import android.view.View;

/**
 * Set on a video row's share icon. Shares the app's download link as plain text, since the
 * listener has no row item.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;

    public ShareClickListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Bright Path Academy");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zalririx.vcec");
        adapter.context.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
