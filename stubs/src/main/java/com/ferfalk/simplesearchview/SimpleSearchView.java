// Stand-in for the SimpleSearchView library (com.ferfalk:simplesearchview), which no registry here
// serves: only the members this app calls. A search field with a close button; it stays hidden
// until its menu item is tapped. Typing, clearing and submitting go to the query listener; showing
// and closing, to the search view listener.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a hidden row with a single-line field and a close button. In this stub nothing is
 * animated, unlike the library, whose search view animates in and out, so each shown or closed
 * callback is followed at once by its animation callback.
 */
public class SimpleSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();
    }

    private final EditText searchField;
    private OnQueryTextListener queryListener;
    private SearchViewListener searchViewListener;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setHint("Search");
        Button closeButton = new Button(context);
        closeButton.setText("\u2715");
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
        LinearLayout row = new LinearLayout(context);
        row.addView(searchField, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(closeButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (queryListener == null) {
                    return;
                }
                queryListener.onQueryTextChange(s.toString());
                if (s.length() == 0) {
                    queryListener.onQueryTextCleared();
                }
            }
        });
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (queryListener != null) {
                    queryListener.onQueryTextSubmit(searchField.getText().toString());
                }
                return true;
            }
        });
        setVisibility(GONE);
    }

    /** Tapping the item opens the search. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSearch();
                return true;
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    private void showSearch() {
        setVisibility(VISIBLE);
        searchField.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
            // This fires straight after onSearchViewShown, with no animation between them.
            searchViewListener.onSearchViewShownAnimation();
        }
    }

    private void closeSearch() {
        searchField.setText("");
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
            // This fires straight after onSearchViewClosed, as nothing is animated here.
            searchViewListener.onSearchViewClosedAnimation();
        }
    }
}
