/*
 * Creates a promo code for one of the tutor's active courses. On start it requests the tutor's
 * profile, and each touch on the course spinner fetches the active courses again. Choosing a
 * course resolves its id by matching the course name. Send checks the fields in a fixed order,
 * builds the code and sends it with the other fields; CreateCodeCallback handles the reply.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;
import com.zalririx.vcec.model.authmodel.Account;

import app.api.ApiClient;
import app.tutor2.CreateCodeCallback;
import app.tutor2.CreateCodeCourseCallback;
import app.tutor2.CreateCodeProfileCallback;
import app.setup.AccountStore;

import base.BaseActivity;

import java.security.SecureRandom;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Locale;

public class TutorCreateCode extends BaseActivity {
    public ProgressBar progressBar;
    public Button sendButton;
    public TextView messageText, codeText;
    public RelativeLayout rootLayout;
    public EditText studentCountInput;
    public EditText validityInput;
    public EditText discountInput;
    public EditText purposeInput;
    public Spinner courseSpinner;

    /**
     * Holds this activity so that the callbacks can reach its views.
     */
    public TutorCreateCode activity;
    /**
     * Used to find a course id from the course name shown in the spinner.
     */
    public ArrayList<TutorCourseData> courseList;
    public ArrayList<TutorProfileModelData> courseNames;

    /**
     * Set only when a spinner entry matches a course name. It stays at its last value, or null,
     * when there is no match.
     */
    public String selectedCourseId;

    /**
     * teacherId comes from the stored account and is sent with every request. codePrefix is the
     * first part of each generated code.
     */
    public String teacherId, codePrefix ;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_code);
        activity=this;

        AccountStore instance=AccountStore.getInstance(this);
        Account account=instance.getAccount();

        teacherId = account.getTeacher_id();
        account.getContact();

        courseNames=new ArrayList<>();
        courseList=new ArrayList();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progressBar = findViewById(R.id.progress);
        codeText = findViewById(R.id.tv_code);
        messageText = findViewById(R.id.tv_message);
        rootLayout=findViewById(R.id.rv_layout);
        studentCountInput = findViewById(R.id.et_no_student);
        validityInput = findViewById(R.id.et_validity);
        discountInput = findViewById(R.id.et_discount);
        purposeInput = findViewById(R.id.et_purpose);
        sendButton = findViewById(R.id.btn_send);
        courseSpinner=findViewById(R.id.sp_course);

        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is shown before the profile request; CreateCodeProfileCallback receives
        // this activity for the reply.
        ApiClient.getService().getTutorProfile(teacherId).enqueue(new CreateCodeProfileCallback(this));



        courseSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event queues another request for the active courses. Returning false
                // lets the spinner handle the touch as usual and open.
                ApiClient.getService().getTutorActiveCourses(teacherId).enqueue(new CreateCodeCourseCallback(TutorCreateCode.this));
                return false;
            }
        });

        courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                String itemValue=(String)parent.getItemAtPosition(position);
                // The first course whose name matches exactly wins, so if two courses share a name
                // the first one's id is used.
                for(int i=0;i<courseList.size();i++){
                    if(courseList.get(i).getCourse_name().equals(itemValue)){
                        selectedCourseId=courseList.get(i).getId();
                        break;
                    }
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentCount= studentCountInput.getText().toString();
                String validity= validityInput.getText().toString();
                String discount= discountInput.getText().toString();
                String purpose= purposeInput.getText().toString();

                // Only the first check that fails is reported: course, then the four empty-field
                // checks, then the student count, then the discount.
                if(courseSpinner.getSelectedItem().toString().equals("Select Course")){
                    Snackbar.make(rootLayout, "Please select your course which is active now.", Snackbar.LENGTH_LONG).show();
                }else if(TextUtils.isEmpty(studentCount)){
                    studentCountInput.setError("No of students required");
                    studentCountInput.requestFocus();
                }else if(TextUtils.isEmpty(validity)){
                    validityInput.setError("Validity required");
                    validityInput.requestFocus();
                }else if(TextUtils.isEmpty(discount)){
                    discountInput.setError("Discount needed");
                    discountInput.requestFocus();
                }else if(TextUtils.isEmpty(purpose)){
                    purposeInput.setError("Purpose needed");
                    purposeInput.requestFocus();
                }else if(!TextUtils.isDigitsOnly(studentCount) || new BigInteger(studentCount).compareTo(BigInteger.valueOf(999)) >= 0){
                    studentCountInput.setError("Please enter valid number");
                    studentCountInput.requestFocus();
                }else if(!discount.equals("") && !discount.equals("0")){
                    // This check covers the case where the spinner shows a course but no name in
                    // courseList has matched.
                    if(selectedCourseId!=null) {
                        // nextInt(1000) gives 0 to 999, padded to three digits so the random part
                        // always has the same length. For example, random 7 becomes "007".
                        SecureRandom random = new SecureRandom();
                        int randomNo = random.nextInt(1000);
                        // The code is the prefix, then the three-digit random part, then the
                        // student count. For example, random 42 with 25 students adds "042" and
                        // then "25".
                        final String promoCode = codePrefix + String.format(Locale.US, "%03d", randomNo) + studentCountInput.getText().toString();
                        progressBar.setVisibility(View.VISIBLE);
                        // The generated code is also passed to the callback, so the reply can be
                        // handled together with it.
                        ApiClient.getService().generateTutorCode(selectedCourseId, teacherId, promoCode, studentCountInput.getText().toString(), purposeInput.getText().toString(), validityInput.getText().toString(), discountInput.getText().toString()).enqueue(new CreateCodeCallback(TutorCreateCode.this, promoCode));
                    } else {
                        Snackbar.make(rootLayout, "Please select your course which is active now.", Snackbar.LENGTH_LONG).show();
                    }
                }else{
                    discountInput.setError("Please enter valid discount");
                    discountInput.requestFocus();
                }
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like back.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
