/*
 * Shares a tutor's promo code as plain text through the system share chooser. The message names
 * the code and the course, followed by a fixed store link, and the chooser is started from the
 * context of the TutorPromoCodeAdapter.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.TutorCodeModelList;

public final class ShareCodeClickListener implements View.OnClickListener {
    public final TutorPromoCodeAdapter tutorCodeHolder;
    public final TutorCodeModelList code;


    public ShareCodeClickListener(TutorPromoCodeAdapter tutorCodeAdapter, TutorCodeModelList code) {
        this.tutorCodeHolder = tutorCodeAdapter;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        TutorCodeModelList code = this.code;
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody;
            String shareSub;
            shareSub = "Digital Class E-Learning Marketplace";
            // With code X and course Y, the body reads "Use promo code X to get  exciting offers
            // on Y" followed by two newlines.
            shareBody = "Use promo code " +
                    code.getTutorcode() +
                    " to get  exciting offers on " +
                    code.getCourse_name() +
                    "" + "\n\n";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            // The store link is added after the body, with two more newlines at the end.
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Din_app_sharing" + "\n\n");
            // Any exception from building or starting the share is caught and ignored, so in that
            // case nothing appears.
            tutorCodeHolder.context.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {
        }
    }
}
