/*
 * Shares a recommended course as plain text through the system chooser. onClick turns the course
 * name into a URL path segment and builds a Firebase Dynamic Link to the course page from the
 * course id and that segment. It then writes a message with both prices, optional video and
 * chapter counts, the duration, the certification, an app store link and the built link. The
 * adapter is used only for its context to start the chooser.
 */
package app.learning.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Learning.RecommendedCourseItem;

 public final class ShareCourseClickListener implements View.OnClickListener {
     public final RecommendedCourseItem item;
     public final RecommendedCourseAdapter adapter;

     public ShareCourseClickListener(RecommendedCourseAdapter adapter, RecommendedCourseItem item) {
         this.adapter = adapter;
         this.item = item;
     }

     @Override
     public void onClick(View v) {



         // Spaces become hyphens and "&" becomes "and", so "Java & Spring" becomes
         // "Java-and-Spring"; Uri.encode on the next line escapes any reserved characters that
         // remain.
         String title=item.getCourse_name().toString().replace(" ","-").replace("&","and");


         com.google.firebase.dynamiclinks.DynamicLink.Builder linkBuilder = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink();
         linkBuilder.setLink(Uri.parse("https://academy.example/e-learning/course/" + item.getId() +"/"+Uri.encode(title)));

         // The Uri of the built link is what the message embeds on its website line.
         Uri uri = linkBuilder.buildDynamicLink().getUri();



         String message = "\uD83D\uDE80 Exciting News! \uD83D\uDE80\n\n";
         message += "Hey! \uD83D\uDC4B I'm currently exploring the \""+item.getCourse_name().toString()+"\" on Bright Path. Thought you might be interested too!\n\n";

         message += "\uD83D\uDCB0 Special Offer:\n\n";

         // Both prices are added as raw strings after the rupee sign, without parsing.
         message += "Discounted Price: ₹"+item.getCourse_final_amount()+"\n";
         message += "Original Price: ₹"+item.getCourse_price()+"\n";

         message += "\uD83C\uDF81 This includes:\n\n";

         // Add course video if not empty
         if (item.getCourse_video() != null && !item.getCourse_video().isEmpty())
         {
             // The null check comes first so isEmpty is never called on null; a null or empty
             // count leaves out the whole line.
             message += "\uD83C\uDFAC " + item.getCourse_video() + " Videos\n";
         }

         // Add course chapters if not empty
         if (item.getCourse_chapter() != null && !item.getCourse_chapter().isEmpty())
         {
             // Same rule as the video count: no chapters line is written for a null or empty
             // value.
             message += "\uD83D\uDCDA " + item.getCourse_chapter() + " Chapters\n";
         }

         // Add course duration
         message += "⏳ Duration: "+item.getCourse_month()+" month\n";

         // Add completion certificate
         message += "\uD83C\uDFC6 Completion Certificate: "+item.getCourse_certification()+"\uD83D\uDCDC\n";

         // Call to action
         message += "\uD83D\uDE80 Ready to join? Check out the details here: \n\n";
         message += "\uD83D\uDCF2 Download the App: "+"https://play.google.com/store/apps/details?id=com.zalririx.vcec"+"\n\n";

         message += "\uD83D\uDCBB Visit Our Website: "+uri+"\n\n";

         // Concluding message

         message += "Let's level up skills together! \uD83D\uDCAA✨";

         // ACTION_SEND with the text/plain type lets any app that accepts plain text receive the
         // subject and the message.
         Intent shareIntent = new Intent(Intent.ACTION_SEND);

         shareIntent.setType("text/plain");

         shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bright Path Academy");
         shareIntent.putExtra(Intent.EXTRA_TEXT, message);


         // createChooser shows the system picker on every share instead of reusing a remembered
         // default app.
         adapter.context.startActivity(Intent.createChooser(shareIntent, "choose one"));
     }
 }
