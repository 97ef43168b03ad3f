/*
 * Course browser with filters. onCreate sets up three vertical lists and fills the language list
 * from six fixed names. It then requests the categories and ends with resetFilter, which loads
 * every course. filterCourses grows the two selections and sends them as comma-terminated strings,
 * while resetFilter empties them. Both send their request with a new CoursesCallback, which hides
 * the spinner and rebinds the course list to the shared courses list.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.LanguageModel;
import com.zalririx.vcec.model.Learning.Categories;
import com.zalririx.vcec.model.Learning.CategoriesItem;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.ArrayList;

import adapters.LanguageAdapter;
import app.api.ApiClient;
import app.learning.adapter.CategoryAdapter;
import app.learning.adapter.NewAddedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.FormFieldAppender;

/**
 * Lists all courses, with category and language checkboxes that narrow the list. Checking a box
 * adds its label to the selection and filters again; clearing the last box of a kind shows all
 * courses.
 */
public class AvailableCourses extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView courseList, categoryList, languageList;
    /**
     * Shared by every CoursesCallback; each successful reply clears and refills it.
     */
    public ArrayList<NewAddedCourseItem> courses;
    public ArrayList<CategoriesItem> categories;
    public ArrayList<LanguageModel> languages;
    /**
     * Labels added by filterCourses in the order they were added. Duplicates are not removed, so a
     * label added twice appears twice in the filter string.
     */
    public ArrayList<String> selectedCategories, selectedLanguages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_courses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses = new ArrayList<>();
        categories = new ArrayList<>();
        languages = new ArrayList<>();
        selectedCategories = new ArrayList<>();
        selectedLanguages = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        courseList = findViewById(R.id.rv_courses);
        categoryList = findViewById(R.id.rv_category);
        languageList = findViewById(R.id.rv_language);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, courseList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, categoryList);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, languageList);

        // The same languages as the learning home's filter drawer.
        for (String language : new String[]{"Gujarati", "Hindi", "English", "Marathi", "Tamil", "Telugu"}) {
            languages.add(new LanguageModel(language));
        }
        // The languages are bound at once, while the categories wait for their request.
        languageList.setAdapter(new LanguageAdapter(this, languages));

        ApiClient.getApiService().getLearningCategories().enqueue(new Callback<Categories>() {
            @Override
            public void onResponse(Call<Categories> call, Response<Categories> response) {
                // Only an HTTP success whose success field is "1", ignoring case, fills the
                // categories. On any other reply, or on failure, the category list stays as it
                // was, with no adapter on the first load.
                if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
                    categories.clear();
                    categories.addAll(response.body().getData());
                    categoryList.setAdapter(new CategoryAdapter(AvailableCourses.this, categories));
                }
            }

            @Override
            public void onFailure(Call<Categories> call, Throwable t) {
            }
        });

        // Called last because it clears the selections and shows the spinner, so both must already
        // exist.
        resetFilter();
    }

    /**
     * Adds a non-empty category or language to the selection, then asks for the courses matching
     * every selected category and language, each label followed by "," as in the drawer filter.
     */
    public final void filterCourses(String course, String product, String category, String language, String certification, String price) {
        // An empty string adds nothing, so one call may add a category, a language, both or
        // neither.
        if (!category.equals("")) {
            selectedCategories.add(category);
        }
        if (!language.equals("")) {
            selectedLanguages.add(language);
        }
        // Each selected label is followed by a comma, the last one included. For example,
        // categories A and B give "A,B,", and no selection gives an empty string.
        StringBuilder categoryFilter = new StringBuilder();
        for (String selected : selectedCategories) {
            categoryFilter.append(selected).append(",");
        }
        StringBuilder languageFilter = new StringBuilder();
        for (String selected : selectedLanguages) {
            languageFilter.append(selected).append(",");
        }
        progressBar.setVisibility(View.VISIBLE);
        // The course, product, certification and price arguments go to the request unchanged; only
        // the category and language strings are built here.
        ApiClient.getApiService().filterStudentCourses(course, product, categoryFilter.toString(), languageFilter.toString(), certification, price)
                .enqueue(new CoursesCallback());
    }

    /**
     * Clears both selections and shows all courses again.
     */
    public final void resetFilter() {
        // Emptying both selections makes the next filterCourses start from nothing.
        selectedCategories.clear();
        selectedLanguages.clear();
        progressBar.setVisibility(View.VISIBLE);
        // The request takes no arguments, and its reply goes to the same kind of callback as a
        // filtered one.
        ApiClient.getApiService().searchCourses().enqueue(new CoursesCallback());
    }

    /**
     * Replaces the course list with the courses of a response.
     */
    public final class CoursesCallback implements Callback<NewAddedCourse> {
        @Override
        public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
            // Hidden before any check, so an unsuccessful reply also ends the loading state.
            progressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                // A reply without success "1" leaves the list empty rather than showing old courses.
                courses.clear();
                if (response.body().getSuccess().equalsIgnoreCase("1")) {
                    courses.addAll(response.body().getData());
                }
                // A new adapter is set on every HTTP success, even an empty one, so the list shows
                // what the latest handled reply held.
                courseList.setAdapter(new NewAddedCourseAdapter(AvailableCourses.this, courses));
            }
        }

        @Override
        public void onFailure(Call<NewAddedCourse> call, Throwable t) {
            // On failure the course list keeps what it showed before.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Only calls through, so back behaves as in the superclass.
        super.onBackPressed();
    }
}
