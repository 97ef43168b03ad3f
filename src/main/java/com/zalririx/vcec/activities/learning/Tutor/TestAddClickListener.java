package com.zalririx.vcec.activities.learning.Tutor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;

/** Listener for the "Add" button to show the dialog for adding a test. */
public final class TestAddClickListener implements View.OnClickListener {
    /**
     * The activity whose fields the dialog listeners read and update.
     */
    public final TutorCreateTest test;

    // Constructor that accepts the TutorCreateTest instance
    public TestAddClickListener(TutorCreateTest test) {
        this.test = test;
    }

    /**
     * Builds a fresh dialog and fresh views on every tap, so no input carries over from the
     * previous question.
     */
    @Override
    public final void onClick(View v) {
        // Inflates the dialog layout for creating a test
        View view = LayoutInflater.from(test.activity).inflate(R.layout.layout_create_test_dailog, null);
        // test.activity is assigned in onCreate before this listener is attached.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(test.activity);
        alertDialogBuilder.setView(view);

        // Initialize EditText fields for input
        final EditText questionET = view.findViewById(R.id.question);
        // The submit listener keeps these views and reads their text only when Submit is tapped.
        final EditText optionA_ET = view.findViewById(R.id.optionA);
        final EditText optionB_ET = view.findViewById(R.id.optionB);
        final EditText optionC_ET = view.findViewById(R.id.optionC);
        final EditText optionD_ET = view.findViewById(R.id.optionD);
        final Spinner answerSpinner = view.findViewById(R.id.sp_answer);

        // Dialog cannot be cancelled
        alertDialogBuilder.setCancelable(false);

        // Handles button click to submit the test
        alertDialogBuilder.setPositiveButton("Submit", new TestSubmitListener(this, questionET, optionA_ET, optionB_ET, optionC_ET, optionD_ET, answerSpinner));
        alertDialogBuilder.setNegativeButton("Cancel", new TestCancelListener());

        // Creates the dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // Shows the dialog
        alertDialog.show();
    }
}
